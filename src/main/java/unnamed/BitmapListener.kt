package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.function.Consumer

/**
 * Hands a bitmap load's result to the caller's consumers and lets Glide go on to set the view.
 */
class BitmapListener(
    private val onFail: Consumer<Exception>?,
    private val onResourceReady: Consumer<Bitmap>?,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        onFail?.accept(e ?: GlideException("Failed to load the bitmap"))
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onResourceReady?.accept(resource)
        return false
    }
}
