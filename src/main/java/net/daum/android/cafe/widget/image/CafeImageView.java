package net.daum.android.cafe.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the cafe's shaped image views: paints its image through a bitmap shader, centre-cropped
 * to the view, and lets the subclass give the shape (draw), the shape of the border line
 * (drawBorderLine) and an overlay drawn last (drawBorderLayer).
 */
public abstract class CafeImageView extends AppCompatImageView {

	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
	private static final int COLORDRAWABLE_DIMENSION = 2;

	/** The area the image is painted in (inside the border line). */
	protected final RectF mDrawableRect = new RectF();
	/** The area of the border line. */
	protected final RectF mBorderRect = new RectF();
	/** Half the smaller side of mDrawableRect. */
	protected float mDrawableRadius;
	/** Half the smaller side of the border line's middle. */
	protected float mBorderRadius;

	private final Matrix shaderMatrix = new Matrix();
	private final Paint bitmapPaint = new Paint();
	private final Paint borderLinePaint = new Paint();

	private int borderLineColor = Color.TRANSPARENT;
	private int borderLineWidth = 0;

	private Bitmap bitmap;
	private BitmapShader bitmapShader;

	public CafeImageView(Context context) {
		super(context);
		init();
	}

	public CafeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CafeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		bitmapPaint.setAntiAlias(true);
		borderLinePaint.setStyle(Paint.Style.STROKE);
		borderLinePaint.setAntiAlias(true);
		initializeBitmap();
	}

	/** Paints the image with the given shader paint, in the subclass's shape. */
	protected abstract void draw(Canvas canvas, Paint paint);

	/** Paints the border line with the given stroke paint; called only when the line is wider than 0. */
	protected abstract void drawBorderLine(Canvas canvas, Paint borderLinePaint);

	/** Paints an overlay over the image; none by default. */
	protected void drawBorderLayer(Canvas canvas) {
	}

	public void setBorderLineColor(int color) {
		borderLineColor = color;
		borderLinePaint.setColor(color);
		invalidate();
	}

	public void setBorderLineWidth(int width) {
		borderLineWidth = width;
		setup();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			drawBorderLayer(canvas);
			return;
		}
		draw(canvas, bitmapPaint);
		if (borderLineWidth > 0) {
			drawBorderLine(canvas, borderLinePaint);
		}
		drawBorderLayer(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		setup();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		initializeBitmap();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		initializeBitmap();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		initializeBitmap();
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		initializeBitmap();
	}

	private void initializeBitmap() {
		bitmap = getBitmapFromDrawable(getDrawable());
		setup();
	}

	private Bitmap getBitmapFromDrawable(Drawable drawable) {
		if (drawable == null) {
			return null;
		}
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		try {
			Bitmap result;
			if (drawable instanceof ColorDrawable) {
				result = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG);
			} else {
				int width = Math.max(drawable.getIntrinsicWidth(), COLORDRAWABLE_DIMENSION);
				int height = Math.max(drawable.getIntrinsicHeight(), COLORDRAWABLE_DIMENSION);
				result = Bitmap.createBitmap(width, height, BITMAP_CONFIG);
			}
			Canvas canvas = new Canvas(result);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return result;
		} catch (Exception e) {
			return null;
		}
	}

	private void setup() {
		// The super constructor may set an image before this class's fields exist.
		if (bitmapPaint == null || getWidth() == 0 && getHeight() == 0) {
			return;
		}
		int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		int side = Math.min(availableWidth, availableHeight);
		float left = getPaddingLeft() + (availableWidth - side) / 2f;
		float top = getPaddingTop() + (availableHeight - side) / 2f;

		borderLinePaint.setColor(borderLineColor);
		borderLinePaint.setStrokeWidth(borderLineWidth);
		mBorderRect.set(left, top, left + side, top + side);
		mBorderRadius = Math.min((mBorderRect.height() - borderLineWidth) / 2f, (mBorderRect.width() - borderLineWidth) / 2f);

		mDrawableRect.set(mBorderRect);
		mDrawableRect.inset(borderLineWidth, borderLineWidth);
		mDrawableRadius = Math.min(mDrawableRect.height() / 2f, mDrawableRect.width() / 2f);

		if (bitmap == null) {
			bitmapPaint.setShader(null);
			invalidate();
			return;
		}
		bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		bitmapPaint.setShader(bitmapShader);
		updateShaderMatrix();
		invalidate();
	}

	/** Centre-crops the bitmap into mDrawableRect. */
	private void updateShaderMatrix() {
		float scale;
		float dx = 0;
		float dy = 0;
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		shaderMatrix.set(null);
		if (bitmapWidth * mDrawableRect.height() > mDrawableRect.width() * bitmapHeight) {
			scale = mDrawableRect.height() / (float) bitmapHeight;
			dx = (mDrawableRect.width() - bitmapWidth * scale) * 0.5f;
		} else {
			scale = mDrawableRect.width() / (float) bitmapWidth;
			dy = (mDrawableRect.height() - bitmapHeight * scale) * 0.5f;
		}
		shaderMatrix.setScale(scale, scale);
		shaderMatrix.postTranslate((int) (dx + 0.5f) + mDrawableRect.left, (int) (dy + 0.5f) + mDrawableRect.top);
		bitmapShader.setLocalMatrix(shaderMatrix);
	}
}
