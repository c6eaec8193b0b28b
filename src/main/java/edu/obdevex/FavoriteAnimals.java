/*
 * Shows one ProgressImageView set to one second and registers FavoriteTaskListener as its done
 * listener. The go button starts the progress view.
 */
package edu.obdevex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import edu.obdevex.common.ProgressImageView;

public class FavoriteAnimals extends FragmentActivity implements
		View.OnClickListener {

	ProgressImageView progressImage;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.go_button) {
			progressImage.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.favorite_activity);
		progressImage = this.findViewById(R.id.p_image);
		// One second, so a run started by the go button is short.
		progressImage.setMaxSeconds(1);
		progressImage.setDoneListener(new FavoriteTaskListener( this ));
	    
	    findViewById(R.id.go_button).setOnClickListener(this);
	}
}
