/*
 * Checks University built from a join model or from a digital card. The credential category
 * decides which enter conditions can be chosen. enterCondition is a mutable choice that
 * toRequestModel sends and the Parcel keeps, while equal compares universities without it.
 * Robolectric supplies Parcel, and parcelableCreator reads the Parcelize-generated creator.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.CredentialCategoryConditionTypeModel
import net.daum.android.cafe.v5.domain.model.CredentialCategoryTypeModel
import net.daum.android.cafe.v5.domain.model.EducationalLevelModel
import net.daum.android.cafe.v5.domain.model.JoinUniversityModel
import net.daum.android.cafe.v5.domain.model.UniversityDigitalCardModel
import net.daum.android.cafe.v5.domain.model.request.CredentialCategoryRequestModel
import net.daum.android.cafe.v5.domain.model.request.EducationalLevelRequestModel
import net.daum.android.cafe.v5.domain.model.request.UniversityConditionRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.parcelize.parcelableCreator
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UniversityTest {
    /**
     * Only the credential category varies; the id, name and educational level stay fixed.
     */
    private fun university(category: CredentialCategoryConditionTypeModel) = University.from(
        JoinUniversityModel(3, "Daum Univ", EducationalLevelModel.GRADUATE_UNIVERSITY, category),
    )

    @Test
    fun enterConditionChoicesDependOnCredentialCategory() {
        // An ENROLL category offers ENROLL or ENROLL_OR_ALUMNI, and an ALUMNI category offers
        // ENROLL_OR_ALUMNI or ALUMNI, so only the combined choice is in both lists.
        assertEquals(
            listOf(CredentialCategoryConditionType.ENROLL, CredentialCategoryConditionType.ENROLL_OR_ALUMNI),
            university(CredentialCategoryConditionTypeModel.ENROLL).enterConditionList,
        )
        assertEquals(
            listOf(CredentialCategoryConditionType.ENROLL_OR_ALUMNI, CredentialCategoryConditionType.ALUMNI),
            university(CredentialCategoryConditionTypeModel.ALUMNI).enterConditionList,
        )
    }

    @Test
    fun requestSendsChosenEnterConditionAndEqualIgnoresIt() {
        val chosen = university(CredentialCategoryConditionTypeModel.ENROLL)
        // The choice is set after construction, and toRequestModel maps it, not the original
        // category, to the request's credential category.
        chosen.enterCondition = CredentialCategoryConditionType.ENROLL_OR_ALUMNI

        assertEquals(
            UniversityConditionRequestModel(3, EducationalLevelRequestModel.GRADUATE_UNIVERSITY, CredentialCategoryRequestModel.ENROLL_OR_ALUMNI),
            chosen.toRequestModel(),
        )
        // equal still holds against a fresh university that keeps its original choice, so it
        // ignores enterCondition.
        assertTrue(chosen.equal(university(CredentialCategoryConditionTypeModel.ENROLL)))
    }

    @Test
    fun digitalCardUniversityStartsWithCardCategory() {
        val card = UniversityDigitalCard.from(
            UniversityDigitalCardModel(
                5, "Card Univ", EducationalLevelModel.UNIVERSITY, CredentialCategoryTypeModel.ALUMNI,
                OffsetDateTime.MIN, OffsetDateTime.MAX, "", true,
            ),
        )

        val university = University.from(card)

        assertEquals(CredentialCategoryConditionType.ALUMNI, university.enterCondition)
        assertEquals(CredentialCategoryRequestModel.ALUMNI, university.toRequestModel().credentialCategory)
    }

    @Test
    fun parcelKeepsChosenEnterCondition() {
        val chosen = university(CredentialCategoryConditionTypeModel.ALUMNI)
        chosen.enterCondition = CredentialCategoryConditionType.ENROLL_OR_ALUMNI
        val parcel = Parcel.obtain()
        chosen.writeToParcel(parcel, 0)
        // The position is reset so the creator reads what writeToParcel just wrote.
        parcel.setDataPosition(0)

        val restored = parcelableCreator<University>().createFromParcel(parcel)
        parcel.recycle()

        assertTrue(restored.equal(chosen))
        // Because equal ignores the choice, the restored choice is checked separately.
        assertEquals(CredentialCategoryConditionType.ENROLL_OR_ALUMNI, restored.enterCondition)
    }
}
