/*
 * Glide bitmap transformation that blurs each loaded image by calling BlurUtils.blur with a
 * context, a radius and a fast flag. The disk cache key, hashCode and equals all depend on the
 * radius alone. Two instances with the same radius but different fast flags therefore count as the
 * same transformation for caching. The constructor that takes a mask falls back to fast = false
 * when bit 4 is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {
    public static final Companion Companion = new Companion(null);

    /**
     * Class-name bytes written first into every cache key, so that keys from other transformations
     * with the same radius stay distinct.
     */
    public static final byte[] keyBytes = "net.daum.android.cafe.external.glide.transformation.BlurTransformation"
            .getBytes(Key.CHARSET);

    public static final int $stable = 8;
    public final Context context;
    public final boolean fast;
    public final float blurRadius;

    public BlurTransformation(Context context, float blurRadius) {
        // Mask 4 marks fast as left out, so this constructor always yields fast = false.
        this(context, blurRadius, false, 4, null);
    }

    public BlurTransformation(Context context, float blurRadius, boolean fast) {
        super();
        this.context = context;
        this.blurRadius = blurRadius;
        this.fast = fast;
    }

    // Default-argument constructor: bit 4 of the mask means "fast" was left out
    public BlurTransformation(Context context, float blurRadius, boolean fast, int mask, DefaultConstructorMarker marker) {
        this(context, blurRadius, (mask & 4) != 0 ? false : fast);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(keyBytes);

        // Appends the radius as its 4 big-endian float bytes; for example 25f becomes 41 C8 00 00,
        // so each distinct radius gives a distinct key.
        messageDigest.update(
                ByteBuffer.allocate(4 /* blurRadius = 4(bytes) */)
                        .putFloat(this.blurRadius)
                        .array()
        );
    }

    @Override
    public int hashCode() {
        // Mixes the radius with a fixed seed; fast and context are left out, which keeps it
        // consistent with equals.
        return Util.hashCode(
                this.blurRadius,
                Util.hashCode(
                        410637011,
                        Util.hashCode(this.blurRadius)
                )
        );
    }

    @Override
    public boolean equals(Object other) {
        boolean shouldCheck = other instanceof BlurTransformation;
        if (shouldCheck) {
            BlurTransformation otherTransformation = (BlurTransformation) other;
            // Compares only blurRadius, with ==; fast and context are ignored.
            return this.blurRadius == otherTransformation.blurRadius;
        }
        return false;
    }

    @Override
    public final Bitmap transform(
            BitmapPool pool,
            Bitmap bitmap,
            int outWidth,
            int outHeight
    ) {
        // The bitmap pool and the requested output size are not used, so the result has whatever
        // size BlurUtils.blur returns.
        return BlurUtils.blur(this.context, bitmap, blurRadius, fast);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
