/*
 * Mutable progress state for one download; the default notificationId is the current epoch
 * milliseconds truncated to Int, so it may be negative.
 */
package unnamed

import android.net.Uri

data class MultiDownloadInfo(
    val notificationId: Int = System.currentTimeMillis().toInt(),
    var message: String = "",
    var progressPercent: Int = 0,
    var destFileUri: Uri? = null
)
