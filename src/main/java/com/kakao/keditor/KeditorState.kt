package com.kakao.keditor

/**
 * Keditor가 관여하고 있는 상태 정보를 제공한다.
 *
 *
 * [state]: Keditor가 수행하고 있는 state의 int값.
 * [itemTotalCount]: Keditor가 관여하고 있는 item의 총 개수.
 * [focusedItemPosition]: Keditor의 모드가 수정모드인 경우, 현재 선택되어 있는 item의 position.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class KeditorState(
        val state: Int,
        val itemTotalCount: Int,
        val focusedItemPosition: Int
)
