/*
 * Keep-annotated holder pairing a rating company, serial number, age limit and value strings.
 */
package com.kakao.tv.common.model.rating

import androidx.annotation.Keep
import com.kakao.tv.common.model.AgeType

@Keep
class Rating(
    val companyName: String,
    val serialNumber: String,
    val ageLimit: AgeType,
    val values: List<String>
)
