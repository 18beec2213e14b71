package net.daum.android.cafe.activity.write.article

sealed class DraftState {
    data class Draft(val isFinish: Boolean) : DraftState()
}
