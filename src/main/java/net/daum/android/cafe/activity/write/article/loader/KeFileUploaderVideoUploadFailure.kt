package net.daum.android.cafe.activity.write.article.loader

import com.kakao.keditor.plugin.itemspec.video.VideoItem

class KeFileUploaderVideoUploadFailure(private val uploadable: VideoItem) : (String) -> Unit {
    /**
     * Marks the video item as failed; the editor item keeps no reason, so the reason is not passed on.
     */
    override fun invoke(reason: String) {
        uploadable.uploadFailed()
    }
}
