package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.function.Consumer

/**
 * Glide target of the image loader's downloads: hands the downloaded file to [onFile], or the
 * error drawable (a transparent one if Glide gives none) to [onError]. [imageUrl] names the
 * download.
 */
class FileDownloadTarget(
    private val imageUrl: String,
    private val onFile: Consumer<File>,
    private val onError: Consumer<Drawable>,
) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        onFile.accept(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The consumer takes a drawable, so a load without an error drawable hands a transparent one.
        onError.accept(errorDrawable ?: ColorDrawable(Color.TRANSPARENT))
    }
}
