package net.daum.android.cafe.v5.domain.base

/**
 * Marker of the domain layer's models: what a DTO's toModel() gives and a ModelMapper takes.
 */
interface DomainModel
