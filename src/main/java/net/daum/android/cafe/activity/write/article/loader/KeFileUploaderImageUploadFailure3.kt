package net.daum.android.cafe.activity.write.article.loader

import com.kakao.keditor.plugin.attrs.item.ImageUploadable

class KeFileUploaderImageUploadFailure3(private val imageUploadable: ImageUploadable) : (String) -> Unit {
    /**
     * Marks the image item as failed; the editor item keeps no reason, so the reason is not passed on.
     */
    override fun invoke(reason: String) {
        imageUploadable.uploadFailed()
    }
}
