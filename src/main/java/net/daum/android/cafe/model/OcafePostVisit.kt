/*
 * Serializable record of a user's visit to a post in a table at a timestamp, with a key built from
 * the user, table and date.
 */
package net.daum.android.cafe.model

import java.time.OffsetDateTime

import serializer.OffsetDateTimeSerializer

import kotlinx.serialization.Serializable

import unnamed.Keyed

@Serializable
data class OcafePostVisit(
    val userId: String,
    val tableId: Long,
    val postId: String,
    @kotlinx.serialization.Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
) : Keyed {
    /**
     * postId is left out of the key; user "u1" and table 5 give "u1_5_" followed by the date's
     * toString.
     */
    override fun getKey(): String = "${userId}_${tableId}_${date}"
}
