package net.daum.android.cafe.v5.domain.feature

/**
 * The shots suggested for a typed [query] (empty before anything is typed or when the request
 * failed).
 */
data class ShotQuerySuggestions(
    val query: String = "",
    val suggestions: List<String> = emptyList(),
)
