package net.daum.android.cafe.model

import java.time.OffsetDateTime

import kotlinx.serialization.Serializable
import unnamed.Keyed
import unnamed.OffsetDateTimeSerializer

@Serializable
data class RecentKeyword(
    val query: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
) : Keyed {

    override val key: String
        get() = query

    /**
     * Equality and hash use only the query, so entries differing only in date count as equal.
     */
    override fun equals(other: Any?): Boolean =
        key == (other as? RecentKeyword)?.key

    override fun hashCode(): Int =
        key.hashCode()
}
