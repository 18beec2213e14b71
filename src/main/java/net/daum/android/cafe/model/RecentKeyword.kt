/*
 * Stores a search query with its timestamp, and identity rests on the query alone.
 */
package net.daum.android.cafe.model

import java.time.OffsetDateTime

import kotlinx.serialization.Serializable
import unnamed.Keyed
import serializer.OffsetDateTimeSerializer

@Serializable
data class RecentKeyword(
    val query: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
) : Keyed {

    override fun getKey(): String = query

    /**
     * The date is ignored, so the same query saved at two different times counts as a duplicate in
     * sets or map keys.
     */
    override fun equals(other: Any?): Boolean =
        getKey() == (other as? RecentKeyword)?.getKey()

    override fun hashCode(): Int =
        getKey().hashCode()
}
