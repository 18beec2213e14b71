package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.function.Consumer
import net.daum.android.cafe.external.imageload.GlideProgressManager

/**
 * Hands an image load's result to the caller's consumers; either way the load is over, so the
 * progress callback registered for its URL is dropped. Glide still sets the view.
 */
class DrawableListener(
    private val imageUrl: String?,
    private val view: ImageView,
    private val onResourceReady: Consumer<Drawable>?,
    private val onFail: Consumer<Exception>?,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        GlideProgressManager.unregister(imageUrl)
        onFail?.accept(e ?: GlideException("Failed to load the image"))
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        GlideProgressManager.unregister(imageUrl)
        onResourceReady?.accept(resource)
        return false
    }
}
