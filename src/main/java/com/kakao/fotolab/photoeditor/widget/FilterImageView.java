/*
 * Shows each non-null bitmap wrapped in a RoundedDrawable with corner radius 2, while null goes
 * straight to ImageView.
 */
package com.kakao.fotolab.photoeditor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import drawable.RoundedDrawable;
import drawable.RoundedDrawableFactory;

public class FilterImageView extends ImageView {
	@SuppressWarnings("unused")
	private static final String TAG = "FilterImageView";

	public FilterImageView(Context context) {
		super(context);
	}

	public FilterImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FilterImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// Null skips the factory and clears the image through ImageView.
		if (bm == null) {
			super.setImageBitmap(bm);
		} else {
			RoundedDrawable drawable = RoundedDrawableFactory.create(getResources(), bm);
			drawable.setCornerRadius(2);
			setImageDrawable(drawable);
		}
	}
}
