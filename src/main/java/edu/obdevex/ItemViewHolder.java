/*
 * Holds the views found once in a grid cell, which is kept as the cell's tag.
 */
package edu.obdevex;

import android.widget.ImageView;
import android.widget.TextView;

import edu.obdevex.common.ProgressImageView;

class ItemViewHolder {
	public ImageView image;
	public TextView titleText;
	public ProgressImageView progressImage;
}
