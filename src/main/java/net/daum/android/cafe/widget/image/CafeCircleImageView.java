/*
 * Draws the image and its border line as circles centred in the view, and can paint a fixed-size
 * overlay drawable on top of them. Styled attributes are read once at construction to choose the
 * overlay and a fixed bitmap radius. The drawing overrides then combine those fields with the
 * radii held by CafeImageView.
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

public class CafeCircleImageView extends CafeImageView {

	private static final int DEFAULT_BORDER_SIZE = 50;
	/**
	 * Half the styled bitmap diameter, e.g. 80px gives 40f; 0 means the base class's drawable
	 * radius is used instead.
	 */
	private float bitmapRadius;
	private Drawable borderLayer;
	
	/**
	 * Skips initAttrs, so no overlay is drawn and the circle always uses the base class's radius.
	 */
	public CafeCircleImageView(Context context) {
		super(context);
	}

	public CafeCircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs, 0);
	}

	public CafeCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttrs(context, attrs, defStyleAttr);
	}

	private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CafeCircleImageView, defStyleAttr, 0);
		// index 1: border layer drawable, index 2: its size, index 0: bitmap diameter
		int borderLayerId = a.getResourceId(1, 0);
		// A zero resource id leaves borderLayer null, so drawBorderLayer draws nothing; the
		// overlay's bounds are set once, anchored at the top-left corner, using the styled size or
		// 50px.
		if (borderLayerId != 0) {
			borderLayer = ContextCompat.getDrawable(getContext(), borderLayerId);
			int size = a.getDimensionPixelSize(2, DEFAULT_BORDER_SIZE);
			borderLayer.setBounds(0, 0, size, size);
		}
		bitmapRadius = a.getDimensionPixelSize(0, 0) / 2f;
		a.recycle();
	}

	@Override
	protected void draw(Canvas canvas, Paint paint) {
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRealBitmapRadius(), paint);
	}
	
	@Override
	protected void drawBorderLine(Canvas canvas, Paint borderLinePaint) {
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mBorderRadius, borderLinePaint);
	}
	
	private float getRealBitmapRadius() {
		return bitmapRadius != 0 ? bitmapRadius : mDrawableRadius;
	}

	@Override
	protected void drawBorderLayer(Canvas canvas) {
		if (borderLayer != null) {
			borderLayer.draw(canvas);
		}
	}
	
}
