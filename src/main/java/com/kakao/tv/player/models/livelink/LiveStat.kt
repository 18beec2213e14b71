package com.kakao.tv.player.models.livelink

/**
 * 라이브 CCU 정보
 *
 * @param displayTitle 소스 제목
 * @param ccuCount 현재 시청자 수
 * @param nextInterval 다음 업데이트시간
 */
data class LiveStat(
    val displayTitle: String? = null,
    val ccuCount: String? = null,
    val nextInterval: Long? = null)
