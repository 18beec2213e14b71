/*
 * Wraps a single Long shot id as a domain model value.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class ShotIdModel (val shotId: Long): DomainModel
