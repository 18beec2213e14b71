/*
 * Pairs a result string with its Recheck count, interval and key.
 */
package net.daum.android.cafe.model.uploader

data class Check(
    val result: String,
    val recheck: Recheck
)
