/*
 * An ImageView that draws a half-transparent wedge over itself, growing clockwise from the top.
 * start schedules a Timer whose ProgressTimerTask sends a message to handler each period.
 * ProgressHandler, on the handler's thread, adds one degree and redraws; at 360 it cancels the
 * timer, clears running and calls doneListener. setMaxSeconds or setMaxMilliSeconds must come
 * before start, because start works out the period from maxMillis.
 */
package edu.obdevex.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressImageView extends ImageView
{
	private int maxMillis = 0;
	Integer progressDegrees = 0;
	private int overlayColor = Color.argb(127, 0, 0, 0);
	boolean running = false;
	Timer timer;
	private TimerTask timerTask;
	public Handler handler = new ProgressHandler(this);
	
	DoneListener doneListener;

	private Paint paint;

	// Half the diagonal, so the arc covers the whole view.
	private int computeRadius(int width, int height)
	{
		// Example: a 300 by 400 view gives sqrt(150*150 + 200*200) = 250, so a 500-wide circle
		// reaches every corner.
		int result = (int)Math.sqrt( width/2.0 * (width/2.0) + height/2.0 * (height/2.0) );
		return result;
	}
	
	public ProgressImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
	}

	public ProgressImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
	}
	
	public ProgressImageView(Context context) {
		super(context);
		paint = new Paint();
	}
	
	private TimerTask getNewTimerTask(){
		return new ProgressTimerTask(this);
	}
	
	public void start(){
		// Integer division: 36000 ms gives a 100 ms period. maxMillis must be at least 360 so the
		// period is positive, which scheduleAtFixedRate requires.
		long period = maxMillis / 360;
		DebugLog.log("peroid=" + period);
		// A second start while running is ignored, so the current timer and sweep carry on
		// untouched.
		if(running)
			return;
		
		timer = new Timer();
		timerTask = getNewTimerTask();
		this.progressDegrees = 0;
		running = true;
		timer.scheduleAtFixedRate(timerTask, 0, period);
	}
	
	public void reset(){
		// reset only clears the drawing; a running timer keeps ticking from zero.
		this.progressDegrees = 0;
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = canvas.getHeight();
		int width = canvas.getWidth();
		int radius = computeRadius(width, height);
		Point center = new Point(width/2, height/2);
		paint.setColor(overlayColor);
		// x and y go negative when the circle is larger than the view, which keeps the oval
		// centred on it.
		int x = (width - radius * 2) / 2; 
		int y = (height - radius * 2) / 2;
        RectF oval = new RectF(x,y, x + radius * 2, y + radius * 2);
        // -90 starts the arc at the top, and useCenter true fills the wedge back to the centre.
        canvas.drawArc(oval, -90, progressDegrees, true, paint); 
	}

	public void setDoneListener(DoneListener listener){
		doneListener = listener;
	}

	public void setMaxMilliSeconds(int millis) {
		this.maxMillis = millis;
	}

	public void setMaxSeconds(int seconds) {
		this.maxMillis = seconds * 1000;
	}
}
