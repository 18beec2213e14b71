/*
 * Represents a university the user can join with, built either from a domain join model or from a
 * digital card. Its credential category stays fixed, while the entry condition can be changed
 * through enterCondition and is kept in enterConditionHolder, which starts from that same
 * category. enterConditionList gives the conditions the category allows, and toRequestModel sends
 * the chosen condition rather than the original category.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.JoinUniversityModel
import net.daum.android.cafe.v5.domain.model.request.UniversityConditionRequestModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

@Parcelize
data class University(
    val id: Long,
    val name: String,
    private val educationalLevel: EducationalLevel,
    private val credentialCategory: CredentialCategoryConditionType,
    private val enterConditionHolder: EnumHolder<CredentialCategoryConditionType> = EnumHolder(credentialCategory)
) : Parcelable {

    /**
     * An ENROLL category offers ENROLL or ENROLL_OR_ALUMNI; any other category, such as ALUMNI,
     * offers ENROLL_OR_ALUMNI or ALUMNI.
     */
    val enterConditionList: List<CredentialCategoryConditionType>
        get() = if (credentialCategory == CredentialCategoryConditionType.ENROLL) {
            listOf(CredentialCategoryConditionType.ENROLL, CredentialCategoryConditionType.ENROLL_OR_ALUMNI)
        } else {
            listOf(CredentialCategoryConditionType.ENROLL_OR_ALUMNI, CredentialCategoryConditionType.ALUMNI)
        }

    var enterCondition: CredentialCategoryConditionType
        get() = enterConditionHolder.value
        set(v) {
            enterConditionHolder.value = v
        }

    /**
     * Compares only the four identifying fields and ignores the entry condition, so two copies
     * with different chosen conditions still match here.
     */
    fun equal(university: University): Boolean {
        return id == university.id &&
                name == university.name &&
                educationalLevel == university.educationalLevel &&
                credentialCategory == university.credentialCategory
    }

    fun toUniversityString(
        context: Context
    ): String {
        return "$name ${credentialCategory.toCredentialCategoryString(context)}"
    }

    fun toEnterConditionString(
        context: Context
    ): String {
        return this.enterCondition.toCredentialCategoryString(context)
    }

    /**
     * Uses enterCondition, not credentialCategory, so a condition the user picked is the one the
     * request carries.
     */
    fun toRequestModel(): UniversityConditionRequestModel {
        return UniversityConditionRequestModel(
            identifier = id,
            educationalLevel = educationalLevel.toRequestModel(),
            credentialCategory = enterCondition.toRequestModel(),
        )
    }

    companion object : ModelMapper<JoinUniversityModel, University> {

        override fun from(model: JoinUniversityModel): University =
            University(
                model.identifier,
                model.universityName,
                EducationalLevel.from(model.educationalLevel),
                CredentialCategoryConditionType.from(model.credentialCategory)
            )

        /**
         * The card's CredentialCategoryType is converted first, and the entry condition then
         * defaults to that converted value.
         */
        fun from(universityDigitalCard: UniversityDigitalCard) =
            University(
                id = universityDigitalCard.id,
                name = universityDigitalCard.universityName,
                educationalLevel = universityDigitalCard.educationalLevel,
                credentialCategory = universityDigitalCard.credentialCategoryType.toCredentialCategory()
            )
    }
}
