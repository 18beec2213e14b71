/*
 * Produces a blurred, downscaled copy of a bitmap using the RenderScript blur intrinsic and shows
 * it in a target ImageView. When blurring is not possible, it tints the target's background gray
 * instead.
 */
package net.daum.android.cafe.external;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

public class BlurUtil {
	private static final float BITMAP_SCALE = 0.4f;
	private static final float BLUR_RADIUS = 7.5f;
	public static final float radius = 25f;
	
	/** Returns a downscaled, blurred copy of the bitmap, or null below API 17. */
	public static Bitmap blur(Context context, Bitmap sentBitmap, float scale) {
		Bitmap bitmap = null;
		// RenderScript blur is used only above API 16; on older devices blur returns null.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			// The output is downscaled to 40%, so a 1000x500 source becomes a 400x200 result,
			// which also makes the blur cheaper.
			int width = Math.round(sentBitmap.getWidth() * BITMAP_SCALE);
			int height = Math.round(sentBitmap.getHeight() * BITMAP_SCALE);

			Bitmap inputBitmap = Bitmap.createScaledBitmap(sentBitmap, width,
					height, false);
			// A second bitmap is needed because the blur reads from one allocation and writes to
			// another; its contents are overwritten by copyTo.
			bitmap = Bitmap.createBitmap(inputBitmap);

			RenderScript rs = RenderScript.create(context);
			ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs,
					Element.U8_4(rs));
			Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
			Allocation tmpOut = Allocation.createFromBitmap(rs, bitmap);
			// The radius scales linearly, so scale 2 gives 15. The intrinsic accepts only radii in
			// (0, 25], so scale must stay above 0 and at or below about 3.33.
			theIntrinsic.setRadius(BLUR_RADIUS * scale);
			theIntrinsic.setInput(tmpIn);
			theIntrinsic.forEach(tmpOut);
			tmpOut.copyTo(bitmap);
			tmpIn.destroy();
			tmpOut.destroy();
			theIntrinsic.destroy();
			// Each RenderScript object is destroyed on every call, so a new context is created per
			// blur.
			rs.destroy();
		}

		return bitmap;
	}

	/** Shows a blurred copy of the source image, or falls back to a translucent gray background. */
	public static void blurOver(Context context, ImageView srcImageView, ImageView tgtImageView, float scale) {
		// A scale of 0 would give a zero radius, so it takes the fallback. Precondition: the
		// source drawable must be a BitmapDrawable, or the cast throws ClassCastException.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && srcImageView.getDrawable() != null && scale != 0) {
			Bitmap originBitmap = ((BitmapDrawable) srcImageView.getDrawable())
					.getBitmap();
			Bitmap blurBitmap = blur(context, originBitmap, scale);
			tgtImageView.setImageBitmap(blurBitmap);
		} else {
			// Alpha grows with scale, so scale 0.5 gives 40 of 255; scale 0 leaves a fully
			// transparent background.
			int alpha = (int) (80 * scale);
			tgtImageView.setBackgroundColor(Color.argb(alpha, 50, 50, 50));
		}
	}
}
