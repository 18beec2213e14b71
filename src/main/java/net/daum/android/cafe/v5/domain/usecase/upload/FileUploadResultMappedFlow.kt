/*
 * Wraps a flow of async video-info states so that each state becomes an upload status for one
 * video item. Collecting it collects the source and emits exactly one status per state, each
 * tagged with the video's item index.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.isSuccess

class FileUploadResultMappedFlow(
    private val source: Flow<CafeAsyncState<VideoInfoResultModel>>,
    private val video: UploadInfoModel.Video,
) : Flow<FileUploadStatusModel> {
    override suspend fun collect(collector: FlowCollector<FileUploadStatusModel>) {
        source.collect { state ->
            collector.emit(
                if (state.isSuccess) {
                    // A success keeps the whole success state as the video's result.
                    FileUploadStatusModel.Success.Video(video.itemIndex, state as CafeAsyncState.Success<VideoInfoResultModel>)
                } else {
                    // Every state that is not a success is cast to an error state and reported
                    // with the video info as well as its index.
                    FileUploadStatusModel.Error(video.itemIndex, video, state as CafeAsyncState.Error<*>)
                },
            )
        }
    }
}
