package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Plain stand-in for the ad service's banner: it shows a placeholder and fetches nothing. Paused,
 * it greys out; destroyed, it is gone.
 */
public class AdView extends TextView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.rgb(255, 220, 120));
	}

	public void resume() {
		setEnabled(true);
		setAlpha(1f);
	}

	/**
	 * Only greys the view here; the real AdView pauses its ad processing.
	 */
	public void pause() {
		setEnabled(false);
		setAlpha(0.5f);
	}

	public void destroy() {
		setVisibility(View.GONE);
	}
}
