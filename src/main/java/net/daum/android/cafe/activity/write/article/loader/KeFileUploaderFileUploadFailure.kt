package net.daum.android.cafe.activity.write.article.loader

import com.kakao.keditor.plugin.itemspec.file.FileItem

class KeFileUploaderFileUploadFailure(private val uploadable: FileItem) : (String) -> Unit {
    /**
     * Passes the failure reason through to the file item unchanged.
     */
    override fun invoke(reason: String) {
        uploadable.uploadFailed(reason)
    }
}
