/*
 * Glide bitmap transformation that redraws the source into a pooled ARGB_8888 bitmap with rounded
 * corners, an optional background fill beneath and an optional stroked border on top. Circular
 * mode centre-crops to a square of the shorter side; otherwise the bitmap is centre-cropped to the
 * aspect ratio of the requested output size. equals, hashCode and updateDiskCacheKey identify the
 * transformation to Glide's memory and disk caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;
import net.daum.android.cafe.util.UIUtil;

public final class BorderRoundTransformation implements Transformation<Bitmap> {

	/**
	 * Bytes of a fixed identifying string in Glide's key charset, written first into every disk
	 * cache key so keys from this class are told apart from other transformations.
	 */
	public static final byte[] ID_BYTES = "net.daum.android.cafe.external.glide.BorderRoundTransformation".getBytes(Key.CHARSET);

	public final Integer backgroundColor;
	public final Integer borderColor;
	public final boolean circular;
	public final int radius;
	public final int borderWidth;
	/**
	 * Strokes are centred on their path, so rectangles are inset by half the stroke to keep the
	 * whole border inside the bitmap; integer division, so a 5 px border gives 2.
	 */
	public final int halfBorderWidth;

	/**
	 * Radius and border width arrive in dp and are stored in pixels; both colours are resource ids
	 * resolved later with context.getColor, and a null colour leaves that layer undrawn.
	 */
	public BorderRoundTransformation(Integer backgroundColor, Integer borderColor, float borderRadius, float borderWidth, boolean circular) {
		this.backgroundColor = backgroundColor;
		this.borderColor = borderColor;
		this.circular = circular;
		this.radius = UIUtil.dp2px(borderRadius);
		this.borderWidth = UIUtil.dp2px(borderWidth);
		this.halfBorderWidth = this.borderWidth / 2;
	}

	public final Paint createBorderPaint(Context context, int borderColor) {
		Paint borderPaint = new Paint();
		borderPaint.setAntiAlias(true);
		borderPaint.setDither(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(context.getColor(borderColor));
		borderPaint.setStrokeWidth(borderWidth);
		return borderPaint;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof BorderRoundTransformation) {
			BorderRoundTransformation that = (BorderRoundTransformation) o;
			// Two instances are equal when radius, both border widths and both colour ids match.
			return radius == that.radius
					&& borderWidth == that.borderWidth
					&& halfBorderWidth == that.halfBorderWidth
					&& Objects.equals(backgroundColor, that.backgroundColor)
					&& Objects.equals(borderColor, that.borderColor);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds each field compared in equals into a running hash from a fixed seed, so equal
		// instances hash alike.
		int result = Util.hashCode(1928800937, Util.hashCode(radius));
		result = Util.hashCode(borderWidth, result);
		result = Util.hashCode(halfBorderWidth, result);
		result = Util.hashCode(backgroundColor, result);
		result = Util.hashCode(borderColor, result);
		return result;
	}

	@Override
	public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
		Bitmap bitmap = resource.get();
		int bitmapHeight = bitmap.getHeight();
		int bitmapWidth = bitmap.getWidth();

		Resource<Bitmap> transformed;

		if (circular) {
			// The square takes the shorter side and is centred: a 200x300 bitmap gives diameter
			// 200, left 0, top 50, and the shader is shifted up by 50.
			int diameter = Math.min(bitmapWidth, bitmapHeight);
			float newRadius = (float) diameter / 2;
			// A negative radius means half the diameter, which turns the square into a full
			// circle; zero or more keeps that corner radius.
			float finalRadius = this.radius >= 0 ? this.radius : newRadius;

			int left = (bitmapWidth - diameter) / 2;
			int top = (bitmapHeight - diameter) / 2;
			BitmapPool pool = Glide.get(context).getBitmapPool();
			Bitmap roundedBitmap = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(roundedBitmap);
			Paint paint = new Paint();

			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			if (left != 0 || top != 0) {
				Matrix matrix = new Matrix();
				matrix.setTranslate(-left, -top);
				shader.setLocalMatrix(matrix);
			}
			paint.setShader(shader);
			paint.setAntiAlias(true);

			// Drawn before the image, inset by half the border width, so it sits beneath any
			// transparent pixels.
			if (this.backgroundColor != null) {
				Paint backgroundPaint = new Paint();
				backgroundPaint.setAntiAlias(true);
				backgroundPaint.setDither(true);
				backgroundPaint.setStyle(Paint.Style.FILL);
				backgroundPaint.setColor(context.getColor(this.backgroundColor));
				RectF rectF = new RectF(halfBorderWidth, halfBorderWidth, diameter - halfBorderWidth, diameter - halfBorderWidth);
				canvas.drawRoundRect(rectF, finalRadius, finalRadius, backgroundPaint);
			}

			RectF rectF = new RectF(0, 0, diameter, diameter);
			// The shader paints the bitmap, so only the rounded area is filled and the corners
			// stay transparent.
			canvas.drawRoundRect(rectF, finalRadius, finalRadius, paint);

			// Drawn last so the border covers the image edge.
			if (this.borderColor != null) {
				Paint borderPaint = createBorderPaint(context, this.borderColor);
				rectF = new RectF(halfBorderWidth, halfBorderWidth, diameter - halfBorderWidth, diameter - halfBorderWidth);
				canvas.drawRoundRect(rectF, finalRadius, finalRadius, borderPaint);
			}

			// Wrapping with the pool lets Glide return the bitmap to the pool when the resource is
			// released.
			transformed = BitmapResource.obtain(roundedBitmap, pool);
		} else {
			int targetWidth;
			int targetHeight;

			// If any dimension is zero the product is zero and the source is returned untouched,
			// which also keeps the ratio below from dividing by zero.
			if (outWidth * outHeight * bitmapHeight * bitmapWidth == 0) {
				return resource;
			}

			// Crop the bitmap to the aspect ratio of the requested size
			double targetRatio = (double) outHeight / outWidth;
			// Source taller than the target shape: keep width and trim height; otherwise keep
			// height. Example: 400x300 source, 100x100 request, ratio 1.0; 300/400 = 0.75 is not
			// larger, so the target is 300x300.
			if ((double) bitmapHeight / bitmapWidth > targetRatio) {
				targetWidth = bitmapWidth;
				targetHeight = (int) (bitmapWidth * targetRatio);
			} else {
				targetWidth = (int) (bitmapHeight / targetRatio);
				targetHeight = bitmapHeight;
			}

			// The fallback radius comes from the source bitmap's shorter side, not the cropped
			// target.
			float finalRadius = Math.min(bitmapWidth, bitmapHeight) / 2.0f;
			finalRadius = this.radius >= 0 ? this.radius : finalRadius;

			BitmapPool pool = Glide.get(context).getBitmapPool();
			Bitmap roundedBitmap = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(roundedBitmap);
			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			// Negative offsets shift the source so the crop is centred; in the 400x300 example dx
			// is -50 and dy is 0.
			float dx = -(bitmapWidth - targetWidth) / 2.0f;
			float dy = -(bitmapHeight - targetHeight) / 2.0f;
			Matrix matrix = new Matrix();
			matrix.setTranslate(dx, dy);
			shader.setLocalMatrix(matrix);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setShader(shader);

			if (this.backgroundColor != null) {
				Paint backgroundPaint = new Paint();
				backgroundPaint.setAntiAlias(true);
				backgroundPaint.setDither(true);
				backgroundPaint.setStyle(Paint.Style.FILL);
				backgroundPaint.setColor(context.getColor(this.backgroundColor));
				RectF rectF = new RectF(halfBorderWidth, halfBorderWidth, targetWidth - halfBorderWidth, targetHeight - halfBorderWidth);
				canvas.drawRoundRect(rectF, finalRadius, finalRadius, backgroundPaint);
			}

			RectF rectF = new RectF(0, 0, targetWidth, targetHeight);
			canvas.drawRoundRect(rectF, finalRadius, finalRadius, paint);

			if (this.borderColor != null) {
				Paint borderPaint = createBorderPaint(context, this.borderColor);
				rectF = new RectF(halfBorderWidth, halfBorderWidth, targetWidth - halfBorderWidth, targetHeight - halfBorderWidth);
				canvas.drawRoundRect(rectF, finalRadius, finalRadius, borderPaint);
			}

			transformed = BitmapResource.obtain(roundedBitmap, pool);
		}

		return transformed;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(ID_BYTES);
		ByteBuffer buffer = ByteBuffer.allocate(4);
		// After the ID bytes, the radius is appended as a 4-byte big-endian float.
		messageDigest.update(buffer.putFloat(radius).array());
	}
}
