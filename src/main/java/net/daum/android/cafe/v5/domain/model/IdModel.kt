/*
 * Wraps a single Long id; it is not a data class, so equality is by reference.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class IdModel(
    val id: Long,
) : DomainModel
