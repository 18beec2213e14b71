package com.kakao.tv.player.models.relate

import com.kakao.tv.player.models.impression.ClipLink

/**
 * Object stores list of relate video
 */
data class RelateClipLinks(
    val list: List<ClipLink>? = null,
    val isHasMore: Boolean = false
)
