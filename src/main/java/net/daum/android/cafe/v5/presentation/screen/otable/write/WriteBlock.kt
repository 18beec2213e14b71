/*
 * Creates a post in the write target table and reports it: the request runs inside
 * viewModel.withTimer so the progress dialog tracks it, and each response collected from that flow
 * emits a success event and marks the new post as read.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import kotlinx.coroutines.CoroutineScope
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.model.request.PostCreateRequestModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList

class WriteBlock(private val write: OtableWriteMode.Write, private val viewModel: OtableWriteViewModel, private val title: String, private val content: String) {
    suspend fun CoroutineScope.invoke() {
        // Without a target table id, no request is sent and no event is emitted.
        val tableId = write.writeTargetTable?.tableId ?: return
        viewModel.withTimer {
            with(viewModel) {
                // Auth errors go to ocafeUserStatusController.handleAuthError before the common
                // error handling, and success() yields the response model collected below.
                createPostUseCase(
                    tableId,
                    PostCreateRequestModel(title, content, postSetting.isCopyAllowed, postSetting.photoSize.toRequestModel())
                ).onError(ErrorHandlerList(ocafeUserStatusController::handleAuthError)).applyCommonErrorHandling().success()
            }
        }.collect { responseModel ->
            viewModel.apply {
                // The success event goes out before the post is marked read, and both use the same
                // tableId and postId.
                emit(uiEvent, WriteSuccessEvent(tableId, responseModel.postId, title))
                updateReadPostUseCase(ReadUnreadCheckable.createTableParam(tableId, responseModel.postId))
            }
        }
    }
}
