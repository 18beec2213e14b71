/*
 * Holds, as view-model state, the student id whose university is used as an entry condition. The
 * state is seeded from the saved-state entry and replaced whenever a university is picked.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import unnamed.UiState
import net.daum.android.cafe.v5.presentation.model.TalkStudentId
import net.daum.android.cafe.v5.presentation.model.University

/**
 * Construction throws a NullPointerException if the saved state has no TALK_STUDENT_ID entry, so
 * the caller must always supply one.
 */
class EnterConditionUniversityViewModel(handle: SavedStateHandle) :
    CafeStateStoreViewModel<EnterConditionUniversityState, UiEvent>(
        EnterConditionUniversityState(handle.get<TalkStudentId>("TALK_STUDENT_ID")!!)
    ) {

    fun setUniversity(university: University) {
        // setState with copy publishes a new state object rather than changing the current one.
        setState { copy(talkStudentId = talkStudentId.changeUniversity(university)) }
    }
}

/** The student id the table's university condition is taken from, with the university chosen. */
data class EnterConditionUniversityState(
    val talkStudentId: TalkStudentId,
) : UiState
