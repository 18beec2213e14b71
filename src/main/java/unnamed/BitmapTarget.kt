package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.function.Consumer

/**
 * Glide target of the image loader's bitmap loads without a view: hands the decoded bitmap to
 * [onResourceReady], or the error drawable (a transparent one if Glide gives none) to [onFail].
 */
class BitmapTarget(
    private val onResourceReady: Consumer<Bitmap>?,
    private val onFail: Consumer<Drawable>?,
    width: Int,
    height: Int,
) : CustomTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onResourceReady?.accept(resource)
    }

    // The bitmap is not kept, so there is nothing to release.
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The consumer takes a drawable, so a load without an error drawable hands a transparent one.
        onFail?.accept(errorDrawable ?: ColorDrawable(Color.TRANSPARENT))
    }
}
