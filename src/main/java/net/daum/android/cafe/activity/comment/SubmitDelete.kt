/*
 * Deletes a comment. Entities without a positive seq are skipped. Otherwise it calls the delete
 * use case with the entity's grpcode, fldid and dataid and the seq as text. It then sends success
 * and failure to their handlers, launched in the view model's scope.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.WriteCommentEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.submitDelete(
    entity: WriteCommentEntity,
    model: CommentsViewModel,
) {
    val seq = entity.seq

    // A seq of zero or less returns before any call, so nothing is deleted and neither handler
    // runs.
    if (seq <= 0) return

    val response = model.deleteCommentUseCase(
        entity.grpcode,
        entity.fldid,
        entity.dataid,
        seq.toString(),
    )

    with(model) {
        response
            .onSuccess { submitDeleteSuccess(model, seq) }
            .onError { submitDeleteFailure(model, it) }
            .launchInScopeWithState()
    }
}
