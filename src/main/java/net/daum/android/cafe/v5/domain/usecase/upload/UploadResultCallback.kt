/*
 * Turns each numeric progress report into a Progress status tagged with the video's item index and
 * sends it into a producer channel.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.channels.ProducerScope
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.model.UploadStatusModel

class UploadResultCallback(
    private val channel: ProducerScope<UploadStatusModel>,
    private val uploadVideo: OcafeUploadInfoModel.Video,
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        // trySend never suspends, and its result is ignored.
        channel.trySend(
            UploadStatusModel.Progress(
                uploadVideo.itemIndex,
                progress,
            ),
        )
    }
}
