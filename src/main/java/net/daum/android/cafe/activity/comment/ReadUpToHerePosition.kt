package net.daum.android.cafe.activity.comment

/**
 * Returns a function; clearing happens only when it is invoked.
 */
internal fun readUpToHerePosition(model: CommentsViewModel): Function0<Unit> = { model.clearLastCommentId() }
