package net.daum.android.cafe.v5.data.base

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * A response DTO that converts itself into its domain model.
 */
interface ModelConvertible<T : DomainModel> {
    fun toModel(): T
}
