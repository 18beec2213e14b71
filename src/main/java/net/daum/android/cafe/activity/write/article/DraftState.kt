package net.daum.android.cafe.activity.write.article

sealed class DraftState {
    // Save the article as a draft once the attachments are uploaded; isFinish closes the screen after.
    data class Draft(val isFinish: Boolean) : DraftState()
    // Post the article once the attachments are uploaded.
    data object PostRequested : DraftState()
}
