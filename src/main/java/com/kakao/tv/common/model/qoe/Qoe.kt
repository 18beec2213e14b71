package com.kakao.tv.common.model.qoe

import androidx.annotation.Keep

/**
 * The QoE tracking settings of a play: where the events are sent and which events are sent.
 */
@Keep
data class Qoe(
    val url: String? = null,
    val events: List<QoeEvent>? = null
)
