package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.WriteCommentEntity
import unnamed.ap3

internal suspend fun ap3.submitDelete(
    entity: WriteCommentEntity,
    model: CommentsViewModel,
) {
    val seq = entity.seq

    // Nonpositive sequence numbers are skipped, so no delete request is sent for them.
    if (seq <= 0) return

    val response = model.deleteCommentUseCase(
        entity.grpcode,
        entity.fldid,
        entity.dataid,
        seq.toString(),
    )

    // Success clears the comment by seq; failure goes to submitDeleteFailure.
    model.launchInScopeWithState(
        model.onError(
            model.onSuccess(response) { submitDeleteSuccess(model, seq) },
        ) { submitDeleteFailure(model, it) },
    )
}
