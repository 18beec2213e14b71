package net.daum.android.cafe.v5.domain.model

import unnamed.UiModel

/**
 * Two independent flags passed to the UI as they are.
 */
data class FanCafeSupportModel(
    val isStarjoin: Boolean,
    val isManage: Boolean
) : UiModel
