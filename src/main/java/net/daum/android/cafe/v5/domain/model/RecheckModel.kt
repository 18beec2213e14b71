/*
 * Groups a count, an interval and a key into one immutable value with data-class equality.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class RecheckModel(
    val count: Int,
    val interval: Int,
    val key: Long
) : DomainModel
