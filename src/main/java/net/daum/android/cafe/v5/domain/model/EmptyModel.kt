package net.daum.android.cafe.v5.domain.model

import unnamed.UiModel

/**
 * Single instance for results that carry no data.
 */
object EmptyModel : UiModel
