/*
 * Pairs a query string with its OffsetDateTime in a data class.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

data class RecentShotQueryModel(
    val query: String,
    val date: OffsetDateTime
) : DomainModel
