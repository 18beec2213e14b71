package net.daum.android.cafe.activity.comment

/**
 * Returns a bound reference; clearing happens only when it is invoked.
 */
internal fun readUpToHerePosition(model: CommentsViewModel): Function0<Unit> = model::clearLastCommentId
