package net.daum.android.cafe.model

import java.time.OffsetDateTime

import kotlinx.serialization.Serializable
import serializer.OffsetDateTimeSerializer
import unnamed.Keyed

/**
 * A query searched inside a cafe and when it was searched; stored in the search-history data store
 * under its query.
 */
@Serializable
data class SearchHistory(
    val query: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
) : Keyed {

    override fun getKey(): String = query

    /**
     * Equality and hash use only the query, so searching a query again replaces its entry.
     */
    override fun equals(other: Any?): Boolean =
        getKey() == (other as? SearchHistory)?.getKey()

    override fun hashCode(): Int =
        getKey().hashCode()
}
