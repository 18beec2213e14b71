package net.daum.android.cafe.activity.write.article.loader

import com.kakao.keditor.plugin.itemspec.file.FileItem

class KeFileUploaderFileUploadFailure(private val uploadable: FileItem) : (String) -> Unit {
    /**
     * Marks the file item as failed; the editor item keeps no reason, so the reason is not passed on.
     */
    override fun invoke(reason: String) {
        uploadable.uploadFailed()
    }
}
