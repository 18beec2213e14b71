/*
 * Checks the two texts JoinCondition builds through a Robolectric context: the gender and
 * birth-year line and the university line. Expected strings are built from the same string
 * resources, so the tests hold whatever the translated wording is.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.CredentialCategoryConditionTypeModel
import net.daum.android.cafe.v5.domain.model.EducationalLevelModel
import net.daum.android.cafe.v5.domain.model.GenderConditionModel
import net.daum.android.cafe.v5.domain.model.JoinConditionModel
import net.daum.android.cafe.v5.domain.model.JoinUniversityModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinConditionTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The translated word for female. When gender is present it leads the text, followed by a
     * space.
     */
    private val female = context.getString(R.string.OtableDetailsFragment_female)

    /**
     * Only the gender and the year bounds vary here, and the university stays null.
     */
    private fun text(from: Int?, to: Int?, gender: GenderConditionModel? = GenderConditionModel.Female) =
        JoinCondition.from(JoinConditionModel(gender, from, to, null)).toGenderYearString(context)

    @Test
    fun genderAndBirthYearTextShowsRangeOrTheSingleBound() {
        // Two bounds are joined by a hyphen after the gender word and its space.
        val range = text(1990, 1999)
        assertTrue(range, range.startsWith("$female "))
        assertTrue(range, range.endsWith("1990-1999"))

        // A single bound, lower or upper, is shown alone with no hyphen.
        val fromOnly = text(1990, null)
        assertTrue(fromOnly, fromOnly.endsWith("1990"))
        assertFalse(fromOnly, fromOnly.contains("-"))
        assertTrue(text(null, 1999).endsWith("1999"))
    }

    @Test
    fun missingGenderOrYearsLeaveTheirPartOut() {
        // Gender alone keeps its trailing space, and no gender and no years give an empty string.
        assertEquals("$female ", text(null, null))
        assertEquals("", text(null, null, gender = null))
        // A year without a gender does not start with the gender's space.
        assertFalse(text(1990, null, gender = null).startsWith(" "))
    }

    @Test
    fun universityTextNamesUniversityAndCategoryOrIsEmpty() {
        // Only the university part is set, as an alumni condition.
        val condition = JoinCondition.from(
            JoinConditionModel(
                null, null, null,
                JoinUniversityModel(1, "Daum Univ", EducationalLevelModel.UNIVERSITY, CredentialCategoryConditionTypeModel.ALUMNI),
            ),
        )

        // Worked example: the name "Daum Univ", a space, then the label for the ALUMNI category.
        assertEquals(
            "Daum Univ " + context.getString(R.string.CertifiedTableEnterConditionFragment_university_alumni),
            condition.toUniversityString(context),
        )
        // With no university the text is empty.
        assertEquals("", JoinCondition(null, null, null, null).toUniversityString(context))
    }
}
