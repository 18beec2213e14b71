package net.daum.android.cafe.activity.write.article.loader

import com.kakao.keditor.plugin.attrs.item.ImageUploadable

class KeFileUploaderImageUploadFailure3(private val imageUploadable: ImageUploadable) : (String) -> Unit {
    /**
     * Passes the failure reason through to the image item unchanged.
     */
    override fun invoke(reason: String) {
        imageUploadable.uploadFailed(reason)
    }
}
