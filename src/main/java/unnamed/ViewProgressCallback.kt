package unnamed

import java.util.function.Consumer
import net.daum.android.cafe.external.imageload.GlideProgressManager

/**
 * Progress listener of an image loaded into a view: hands each percentage to [onProgressUpdate].
 */
class ViewProgressCallback(
    private val onProgressUpdate: Consumer<Int>,
) : GlideProgressManager.ProgressListener {
    override fun onProgressChanged(percentage: Int) {
        onProgressUpdate.accept(percentage)
    }
}
