/*
 * Holds an integer count and interval together with a Long key.
 */
package net.daum.android.cafe.model.uploader

data class Recheck(
    val count: Int,
    val interval: Int,
    val key: Long
)
