package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.function.Consumer

/**
 * Glide target of the image loader's drawable loads without a view: hands the drawable to
 * [onResourceReady], or the error drawable (a transparent one if Glide gives none) to [onFail].
 * [imageUrl] names the load.
 */
class DrawableTarget(
    private val imageUrl: String?,
    private val onResourceReady: Consumer<Drawable>?,
    private val onFail: Consumer<Drawable>?,
    width: Int,
    height: Int,
) : CustomTarget<Drawable>(width, height) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onResourceReady?.accept(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The consumer takes a drawable, so a load without an error drawable hands a transparent one.
        onFail?.accept(errorDrawable ?: ColorDrawable(Color.TRANSPARENT))
    }
}
