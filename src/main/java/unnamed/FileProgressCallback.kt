package unnamed

import net.daum.android.cafe.external.imageload.GlideProgressManager
import java.util.function.Consumer

/**
 * Progress listener of a file download: hands each percentage to [onProgressUpdate].
 */
class FileProgressCallback(
    private val onProgressUpdate: Consumer<Int>,
) : GlideProgressManager.ProgressListener {
    override fun onProgressChanged(percentage: Int) {
        onProgressUpdate.accept(percentage)
    }
}
