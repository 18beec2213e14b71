/*
 * Logs multipart upload progress and forwards it to the uploader's onProgressChanged listener,
 * skipping the listener while it is null.
 */
package net.daum.android.cafe.activity.write.article.loader

import net.daum.android.cafe.log.CafeLog

class KeFileUploaderCreateMultipartBodyProgress(private val uploader: KeFileUploader): (Int) -> Unit {
    override fun invoke(progress: Int) {
        CafeLog.d("upload : $progress")
        uploader.onProgressChanged?.invoke(progress)
    }

}
