package com.kakao.tv.common.model.rating

import androidx.annotation.Keep

/**
 * Each category is nullable, so a missing grade stays null rather than defaulting to NONE.
 */
@Keep
class RatingValue(
    val subject: RatingGrade?, // 주제
    val dialogue: RatingGrade?, // 대화
    val imitation: RatingGrade?, // 모방위험
    val sexual: RatingGrade?, // 성적내용
    val drug: RatingGrade?, // 약물
    val fear: RatingGrade?, // 공포
    val violence: RatingGrade? // 폭력성
)
