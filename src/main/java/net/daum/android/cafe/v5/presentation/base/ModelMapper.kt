package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * Builds a presentation model from a domain model; implemented by the presentation models' companions.
 */
interface ModelMapper<M : DomainModel, P> {
    fun from(model: M): P
}
