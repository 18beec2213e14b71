/*
 * Plain Gson-mapped value holder whose JSON key "nextInterval" fills nextIntervalSeconds, with
 * each field left at 0 or null when absent.
 */
package com.kakao.tv.player.models.impression

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Extra(
    @field:SerializedName("nextInterval")
    val nextIntervalSeconds: Long = 0,
    val displayTitle: String? = null,
    val totalCcuCount: String? = null,
    val updateTime: String? = null
)
