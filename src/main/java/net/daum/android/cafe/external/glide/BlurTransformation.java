/*
 * Glide bitmap transformation that blurs each bitmap through BlurUtil with a fixed radius,
 * optionally writing over the source bitmap. It identifies itself to Glide's disk cache by a
 * constant id.
 */
package net.daum.android.cafe.external.glide;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import net.daum.android.cafe.util.BlurUtil;

class BlurTransformation extends BitmapTransformation {

	private final Context context;
	private final float radius;
	private final boolean overwriteOriginalIfPossible;

	BlurTransformation(Context context, float radius) {
		this(context, radius, false);
	}

	BlurTransformation(Context context, float radius, boolean overwrite) {
		super(context);
		this.context = context;
		this.radius = radius;
		this.overwriteOriginalIfPossible = overwrite;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// The pool and the requested output size are not used; the result is whatever BlurUtil
		// returns for the source bitmap.
		return BlurUtil.blur(context, toTransform, radius, overwriteOriginalIfPossible);
	}

	public String getId() {
		//noinspection HardCodedStringLiteral
		return "BlurTransformation.net.daum.android.cafe.external.glide";
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Feeds the constant id's bytes, encoded with Glide's inherited CHARSET, into the disk
		// cache key digest.
		messageDigest.update(getId().getBytes(CHARSET));
	}

}
