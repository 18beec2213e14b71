package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 학생 인증 UI 모델
 *
 * @param universities 학생 인증에 사용할 수 있는 학교 리스트
 * @param university 학생 인증에 사용할 학교, 초기값은 첫번째 값을 사용한다.
 * @param isChecked 학생 인증에 사용할 학교가 선택되었는지 여부
 */
@Parcelize
data class TalkStudentId(
    val universities: List<University>?,
    val university: University? = universities?.firstOrNull(),
    val isChecked: Boolean = false,
) : Parcelable {
    /**
     * 학생 인증에 사용할 학교 변경
     *
     * @param university 학생 인증에 변경할 학교
     *
     * @return 변경된 [TalkStudentId]
     */
    fun changeUniversity(university: University): TalkStudentId =
        copy(
            universities =
                universities?.toMutableList()?.apply {
                    // toMutableList copies only the list, so this assignment changes the
                    // University object that is shared with the previous TalkStudentId. Only the
                    // first element that equal matches is updated. If none match, the list is
                    // unchanged, but the given university is still selected.
                    firstOrNull { it.equal(university) }?.let {
                        it.enterCondition = university.enterCondition
                    }
                },
            university = university,
            isChecked = true,
        )

    /**
     * 학생 인증 상태가 변경되었으면 인증하려는 학교값을 반환한다.
     *
     * @return 학생 인증에 사용할 학교
     */
    fun isCheckedUniversity(): University? = (if (isChecked) university else null)

    /**
     * With no cards, universities is an empty list and university defaults to null, so
     * isCheckedUniversity returns null until changeUniversity is called.
     */
    companion object {
        /**
         * [DigitalCardInfo] -> [TalkStudentId] 로 변환
         *
         * @param digitalCardInfo 변환할 디지털 카드 정보
         *
         * @return 변환된 [TalkStudentId]
         */
        fun create(digitalCardInfo: DigitalCardInfo): TalkStudentId =
            TalkStudentId(
                universities = digitalCardInfo.universityDigitalCards.map { University.from(it) },
            )

        /**
         * [TalkStudentId] preview 대상을 만들어 제공한다.
         *
         * @return preview 용 [TalkStudentId]
         */
        fun forPreview() =
            TalkStudentId(
                universities = listOf(
                    university1,
                    university2,
                    university3,
                    university4,
                    university5,
                    university6
                )
            )
    }
}

/**
 * The preview entries repeat in pairs: 1 and 4, 2 and 5, and 3 and 6 share name, level and
 * condition. Only the id differs (0 to 5).
 */
private val university1 = University(
    id = 0L,
    name = "서울대학교",
    educationalLevel = EducationalLevel.UNIVERSITY,
    credentialCategory = CredentialCategoryConditionType.ALUMNI
)

private val university2 = University(
    id = 1L,
    name = "서울대학교융합과학기술대학원",
    educationalLevel = EducationalLevel.GRADUATE_UNIVERSITY,
    credentialCategory = CredentialCategoryConditionType.ENROLL
)

/**
 * The name is one school name repeated four times, giving a very long label for the preview.
 */
private val university3 = University(
    id = 2L,
    name = "한국개발연구원국제정책대학원대학교"
        .plus("한국개발연구원국제정책대학원대학교")
        .plus("한국개발연구원국제정책대학원대학교")
        .plus("한국개발연구원국제정책대학원대학교"),
    educationalLevel = EducationalLevel.GRADUATE_UNIVERSITY,
    credentialCategory = CredentialCategoryConditionType.ENROLL
)

private val university4 = University(
    id = 3L,
    name = "서울대학교",
    educationalLevel = EducationalLevel.UNIVERSITY,
    credentialCategory = CredentialCategoryConditionType.ALUMNI
)

private val university5 = University(
    id = 4L,
    name = "서울대학교융합과학기술대학원",
    educationalLevel = EducationalLevel.GRADUATE_UNIVERSITY,
    credentialCategory = CredentialCategoryConditionType.ENROLL
)

private val university6 = University(
    id = 5L,
    name = "한국개발연구원국제정책대학원대학교"
        .plus("한국개발연구원국제정책대학원대학교")
        .plus("한국개발연구원국제정책대학원대학교")
        .plus("한국개발연구원국제정책대학원대학교"),
    educationalLevel = EducationalLevel.GRADUATE_UNIVERSITY,
    credentialCategory = CredentialCategoryConditionType.ENROLL
)
