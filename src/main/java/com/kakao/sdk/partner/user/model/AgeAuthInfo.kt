package com.kakao.sdk.partner.user.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model of application user's authentication status
 *
 * @property id user id
 * @property authLevel authentication level
 * @property authLevelCode authentication level code (10, 20)
 * @property bypassAgeLimit whether the age limit is bypassed
 * @property authenticatedAt time of authentication.
 * @property hasCi it's true if user has CI
 */
@Serializable
data class AgeAuthInfo(
    val id: Long?,
    @SerialName("auth_level")
    val authLevel: AgeAuthLevel?,
    @SerialName("auth_level_code")
    val authLevelCode: Int?,
    @SerialName("bypass_age_limit")
    val bypassAgeLimit: Boolean?,
    @SerialName("authenticated_at")
    @Contextual
    val authenticatedAt: Date?,
    @SerialName("has_ci")
    val hasCi: Boolean?,
)
