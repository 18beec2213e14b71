/*
 * Draws a white frame at the view's bounds and pads the image by the stroke width while selected,
 * and a static helper splits a fixed length between thumbnail width and height.
 */
package com.kakao.fotolab.photoeditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kakao.fotolab.photoeditor.common.ImageSize;

public class ThumbnailView extends ImageView {
	@SuppressWarnings("unused")
	private static final String TAG = "ThumbnailView";

	private static int mStrokeWidth = 3;
	private static int mTotalLength = 320;
	private Paint mBorderPaint;

	private boolean mSelected = false;

	public ThumbnailView(Context context) {
		super(context);
		setup(context);
	}

	public ThumbnailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	public ThumbnailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup(context);
	}

	/**
	 * Width gets its share of 320 as w/(w+h), truncated, and height gets the rest. For example, w
	 * 400 and h 300 give 182 and 138, which always add up to 320.
	 */
	public static ImageSize calculateThumbSize(float w, float h) {
		int thumbW = (int) (mTotalLength * w / (w + h));
		int thumbH = mTotalLength - thumbW;
		return new ImageSize(thumbW, thumbH);
	}

	private void setup(Context context) {
		mBorderPaint = new Paint();
		// The stroke is centered on the view's edges, so half of this doubled width falls outside
		// the view and the visible part matches the padding.
		mBorderPaint.setStrokeWidth(mStrokeWidth * 2);
		mBorderPaint.setColor(Color.WHITE);
		mBorderPaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (mSelected) {
			canvas.drawRect(0, 0, getWidth(), getHeight(), mBorderPaint);
		}
	}

	@Override
	public void setSelected(boolean selected) {
		mSelected = selected;

		// Padding equal to the stroke width keeps the image inside the frame while selected.
		int padding = selected ? mStrokeWidth : 0;
		setPadding(padding, padding, padding, padding);
		super.setSelected(selected);
	}
}
