/*
 * Holds one stored history row, with the photo state kept as JSON.
 */
package com.kakao.kandinsky.history

data class HistoryEntity(
    val id: Long,
    val uri: String,
    val step: Int = 0,
    val lastUpdatedTime: Long,
    val json: String,
)
