/*
 * Holds a single mutable age-authentication flag that defaults to false.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep

@Keep
data class AgeAuth(var isAgeAuth: Boolean = false)
