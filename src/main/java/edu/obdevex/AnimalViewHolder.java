/*
 * Three public view fields with no logic; whoever builds a row fills them and reads them back.
 */
package edu.obdevex;

import android.widget.ImageView;
import android.widget.TextView;

import edu.obdevex.common.ProgressImageView;

/**
 * Views of one list row, found once and kept in the view's tag for reuse.
 */
class AnimalViewHolder {
	public ProgressImageView animalImage;
	public TextView word;
	public ImageView speaker;
}
