package net.daum.android.cafe.v5.domain.model

/**
 * Holds only a display name; equality compares that name alone.
 */
data class PopularCafeSupportModel(
    val displayName: String,
) : DomainModel
