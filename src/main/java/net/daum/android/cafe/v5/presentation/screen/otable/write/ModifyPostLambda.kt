/*
 * Sends a modify request for an existing post through the view model's use case. Progress is shown
 * first, auth errors go to the user-status controller, and common error handling follows.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.model.request.PostModifyRequestModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList

internal suspend fun modifyPost(
    viewModel: OtableWriteViewModel,
    target: OtableWriteMode.Modify,
    postTitle: String,
    postContent: String,
): EmptyModel = with(viewModel) {
    // The dialog state is emitted before the use case is called, so the dialog is already up while
    // the request is pending.
    postProgressDialogFlow.emit(ProgressVisible)
    val isCopyAllowed = postSetting.isCopyAllowed
    val sizeConfig = postSetting.photoSize.toRequestModel()
    // Copy permission and photo size are read from the current post settings once, when the
    // request is built.
    val result = modifyPostUseCase(target.writeTargetTable.tableId, target.postId, PostModifyRequestModel(postTitle, postContent, isCopyAllowed, sizeConfig))
        .showLoading()
        .onError(
            ErrorHandlerList(modifyAuthErrorHandler(ocafeUserStatusController)),
        ).applyCommonErrorHandling()

    result.success()
}
