package app.imageload;

import android.widget.ImageView;

/** Describes scale type of a view */
public enum ViewScaleType {

	/** Image fits inside the view's bounds. */
	FIT_INSIDE,

	/** Image fills the view's bounds. */
	CROP;

	/** Maps the scale type of the given {@link ImageView} */
	public static ViewScaleType fromImageView(ImageView imageView) {
		// Every other ImageView scale type, such as CENTER, CENTER_CROP and MATRIX, maps to CROP.
		switch (imageView.getScaleType()) {
			case FIT_CENTER:
			case FIT_XY:
			case FIT_START:
			case FIT_END:
			case CENTER_INSIDE:
				return FIT_INSIDE;
			default:
				return CROP;
		}
	}
}
