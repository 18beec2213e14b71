/*
 * Serializable record of a user, a table and a timestamp, keyed by the user and table ids; the
 * date goes through OffsetDateTimeSerializer.
 */
package net.daum.android.cafe.model

import java.time.OffsetDateTime

import serializer.OffsetDateTimeSerializer

import kotlinx.serialization.Serializable

import unnamed.Keyed

@Serializable
data class OcafeFavoriteGuideLastShown(
    val userId: String,
    val tableId: Long,
    @kotlinx.serialization.Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
) : Keyed {
    /**
     * The date is left out of the key, so user "u1" and table 5 always give "u1_5".
     */
    override fun getKey(): String = "${userId}_${tableId}"
}
