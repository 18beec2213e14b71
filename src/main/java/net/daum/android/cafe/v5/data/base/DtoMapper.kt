package net.daum.android.cafe.v5.data.base

import net.daum.android.cafe.v5.domain.base.DomainModel2

/**
 * Builds a request DTO from its domain request model; implemented by the DTOs' companions.
 */
interface DtoMapper<M : DomainModel2, D> {
    fun from(model: M): D
}
