package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max

/**
 * Scales a bitmap whose longer side is over [MAX_SIDE] pixels down to that side, keeping its
 * ratio, so a canvas can draw it; smaller bitmaps pass unchanged.
 */
class ReduceLargeBitmapTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val longerSide = max(toTransform.width, toTransform.height)
        if (longerSide <= MAX_SIDE) {
            return toTransform
        }
        val scale = MAX_SIDE.toFloat() / longerSide
        val width = max(1, (toTransform.width * scale).toInt())
        val height = max(1, (toTransform.height * scale).toInt())
        return Bitmap.createScaledBitmap(toTransform, width, height, true)
    }

    override fun equals(other: Any?): Boolean = other is ReduceLargeBitmapTransformation

    override fun hashCode(): Int = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    companion object {
        private const val MAX_SIDE = 4096
        private const val ID = "net.daum.android.cafe.external.imageload.ReduceLargeBitmapTransformation"
        private val ID_BYTES = ID.toByteArray(CHARSET)
    }
}
