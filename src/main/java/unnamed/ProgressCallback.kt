package unnamed

import java.util.function.Consumer
import net.daum.android.cafe.external.imageload.GlideProgressManager

/**
 * Progress listener of an image load: hands each percentage to [onProgressUpdate].
 */
class ProgressCallback(
    private val onProgressUpdate: Consumer<Int>,
) : GlideProgressManager.ProgressListener {
    override fun onProgressChanged(percentage: Int) {
        onProgressUpdate.accept(percentage)
    }
}
