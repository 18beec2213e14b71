/*
 * Holds one download's source URL, file name and MIME type, plus mutable progress state: file
 * URIs, percent done, finished flag.
 */
package unnamed

import android.net.Uri

data class DownloadInfo (
    val sourceUrl: String,
    val sourceFileName: String,
    val sourceMimeType: String,
    val isSaveToPublicScope: Boolean = false,
    val notificationId: Int = System.currentTimeMillis().toInt(),
    var temporaryFileUri: Uri? = null,
    var destFileUri: Uri? = null,
    var progressPercent: Int = 0,
    var isDownloadFinished: Boolean = false,
)
