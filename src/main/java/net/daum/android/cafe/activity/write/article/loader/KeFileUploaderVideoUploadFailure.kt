package net.daum.android.cafe.activity.write.article.loader

import com.kakao.keditor.plugin.itemspec.video.VideoItem

class KeFileUploaderVideoUploadFailure(private val uploadable: VideoItem) : (String) -> Unit {
    /**
     * Passes the failure reason through to the video item unchanged.
     */
    override fun invoke(reason: String) {
        uploadable.uploadFailed(reason)
    }
}
