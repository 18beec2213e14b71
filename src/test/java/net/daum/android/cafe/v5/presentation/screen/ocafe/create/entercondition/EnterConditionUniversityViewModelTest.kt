/*
 * Checks that a student id built from two digital cards preselects the first card's university but
 * reports no checked university. It then checks that choosing the second card through the view
 * model, with a changed enter condition, makes that card the checked one while the first card
 * keeps its own condition. The view model gets the student id through its saved state, and the
 * result is read from awaitState.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import androidx.lifecycle.SavedStateHandle
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.presentation.model.CredentialCategoryConditionType
import net.daum.android.cafe.v5.presentation.model.CredentialCategoryType
import net.daum.android.cafe.v5.presentation.model.DigitalCardInfo
import net.daum.android.cafe.v5.presentation.model.EducationalLevel
import net.daum.android.cafe.v5.presentation.model.TalkStudentId
import net.daum.android.cafe.v5.presentation.model.University
import net.daum.android.cafe.v5.presentation.model.UniversityDigitalCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing the university (and its enter condition) of a table's student condition from the viewer's digital cards. */
@RunWith(RobolectricTestRunner::class)
class EnterConditionUniversityViewModelTest {
    private val now = OffsetDateTime.now()
    /**
     * Both cards share dates, level, category and flag; only the id and university name differ, so
     * the assertions can tell them apart by id 1 and 2 and by list position.
     */
    private val first = UniversityDigitalCard(1, "A", EducationalLevel.UNIVERSITY, CredentialCategoryType.ALUMNI, now, now, "", true)
    private val second = first.copy(id = 2, universityName = "B")

    @Test
    fun theFirstCardIsPreselectedButOnlyAChoiceCountsAndItsConditionIsKept() {
        // The first card (id 1) comes out as the university, yet isCheckedUniversity is null:
        // preselection alone does not count as a choice.
        val student = TalkStudentId.create(DigitalCardInfo(listOf(first, second)))
        assertEquals(1L, student.university!!.id)
        assertNull(student.isCheckedUniversity())

        // The student id reaches the view model only under the TALK_STUDENT_ID key of the saved
        // state.
        val vm = EnterConditionUniversityViewModel(SavedStateHandle(mapOf("TALK_STUDENT_ID" to student)))
        val chosen = University.from(second).apply { enterCondition = CredentialCategoryConditionType.ENROLL_OR_ALUMNI }
        vm.setUniversity(chosen)

        val state = runBlocking { vm.awaitState() }.talkStudentId
        assertEquals(chosen, state.isCheckedUniversity())
        assertEquals(CredentialCategoryConditionType.ENROLL_OR_ALUMNI, state.universities!![1].enterCondition)
        // The first card was built as ALUMNI and stays ALUMNI; only the chosen entry, at index 1,
        // takes ENROLL_OR_ALUMNI.
        assertEquals(CredentialCategoryConditionType.ALUMNI, state.universities!![0].enterCondition)
    }
}
