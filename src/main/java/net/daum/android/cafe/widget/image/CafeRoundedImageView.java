/*
 * Draws the image and its border line as rounded rectangles over the rectangles held by
 * CafeImageView, and stretches a fixed overlay drawable across the whole view. The corner radius
 * comes from a styled attribute and defaults to 4dp converted to pixels.
 */
package net.daum.android.cafe.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

@Deprecated
public class CafeRoundedImageView extends CafeImageView {
	
	private static final int DEFAULT_CORNER_WIDTH = 4; // dp
	/**
	 * Corner radius in pixels, used as both the x and y radius for the image and for the border
	 * shape.
	 */
	private float cornerWidth;
	private Drawable borderLayer;
	
	/**
	 * Skips initAttrs, so cornerWidth stays 0 and no overlay is loaded.
	 */
	public CafeRoundedImageView(Context context) {
		super(context);
	}
	
	public CafeRoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs, 0);
	}

	public CafeRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttrs(context, attrs, defStyleAttr);
	}
	
	private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CafeRoundedImageView, defStyleAttr, 0);
		// index 0: corner width
		cornerWidth = a.getDimensionPixelSize(0, UIUtil.getPx(DEFAULT_CORNER_WIDTH));
		a.recycle();
		borderLayer = ContextCompat.getDrawable(context, R.drawable.rounded_image_view_layer);
	}
	
	@Override
	protected void draw(Canvas canvas, Paint paint) {
		canvas.drawRoundRect(mDrawableRect, cornerWidth, cornerWidth, paint);
	}
	
	@Override
	protected void drawBorderLine(Canvas canvas, Paint borderLinePaint) {
		canvas.drawRoundRect(mBorderRect, cornerWidth, cornerWidth, borderLinePaint);
	}

	@Override
	protected void drawBorderLayer(Canvas canvas) {
		if (borderLayer != null) {
			// Bounds are reset on every draw so the overlay follows the current view size after
			// layout changes.
			borderLayer.setBounds(0, 0, getWidth(), getHeight());
			borderLayer.draw(canvas);
		}
	}
}
