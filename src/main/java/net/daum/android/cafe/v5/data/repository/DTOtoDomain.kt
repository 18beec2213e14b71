package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * Mixed into the repositories: turns the flows of DTOs that the API services return into flows of
 * the domain models, each value converted with its own toModel().
 */
interface DTOtoDomain {
    fun <T : DomainModel> Flow<ModelConvertible<T>>.toModel(): Flow<T> = map { it.toModel() }

    fun <T : DomainModel> Flow<List<ModelConvertible<T>>>.toListModel(): Flow<List<T>> =
        map { list -> list.map { it.toModel() } }
}
