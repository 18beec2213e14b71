/*
 * Creates a post in the target table from the given title and content plus the view model's post
 * setting, and returns the new post's id. Errors go first to the auth handler, then to
 * WriteErrorHandler, then to the common handling, and success() then yields the id.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import net.daum.android.cafe.v5.domain.model.PostIdModel
import net.daum.android.cafe.v5.domain.model.request.PostCreateRequestModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList

internal class CreatePostSuspendLambda(
    private val viewModel: OtableWriteViewModel,
    private val table: OtableWriteMode.WriteWithTable,
    private val title: String,
    private val content: String,
) : suspend () -> PostIdModel {
    override suspend fun invoke(): PostIdModel {
        // The post setting is read when invoke runs, so changes made after this object is built
        // still count.
        val postFlow =
            viewModel.createPostUseCase(
                table.writeTargetTable.tableId,
                PostCreateRequestModel(
                    title,
                    content,
                    viewModel.postSetting.isCopyAllowed,
                    with(viewModel) { postSetting.photoSize.toRequestModel() },
                ),
            )

        // onError / applyCommonErrorHandling / success are members of the view model
        val result =
            with(viewModel) {
                postFlow
                    .onError(
                        ErrorHandlerList(ocafeUserStatusController::handleAuthError)
                            .then(WriteErrorHandler(viewModel)),
                    )
                    .applyCommonErrorHandling()
            }

        return with(viewModel) { result.success() }
    }
}
