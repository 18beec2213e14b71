package net.daum.android.cafe.v5.domain.base

/**
 * Marker of the domain layer's request models: what a DtoMapper turns into a request DTO.
 */
interface DomainModel2
