package com.kakao.sdk.partner.user.model

import kotlinx.serialization.Serializable

/**
 * Level of age authentication
 */
@Serializable
enum class AgeAuthLevel {
    AUTH_LEVEL1,
    AUTH_LEVEL2;

    /**
     * Returns [AgeAuthLevel] converted [String]
     */
    fun toParameter(): String {
        // Levels map to the codes "10" and "20", the same values carried in authLevelCode.
        return when (this) {
            AUTH_LEVEL1 -> "10"
            AUTH_LEVEL2 -> "20"
        }
    }
}
