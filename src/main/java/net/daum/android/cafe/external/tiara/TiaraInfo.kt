package net.daum.android.cafe.external.tiara

import kotlinx.serialization.Serializable

/**
 * What the table-select screen of the write screen logs with a pick: the recommended tables' ids
 * (in their order) and the post they were recommended for. Sent as JSON in the click's properties.
 */
@Serializable
data class TiaraInfo(
    val onSearchedTables: List<String>,
    val selectableTiaraLog: TiaraContent,
)

/** The post's title and its parsed content. */
@Serializable
data class TiaraContent(
    val title: String,
    val content: String,
)
