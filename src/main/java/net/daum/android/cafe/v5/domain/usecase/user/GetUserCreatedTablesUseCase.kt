/*
 * Fetches the tables the user created from OcafeRepository and returns the repository's flow
 * directly.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CreatedTablesResponseModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * The tables the user created.
 */
class GetUserCreatedTablesUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * Unlike the other use cases here, this has no toAsyncState wrapping. Collectors get the model
     * itself, with no loading or error states around it.
     */
    operator fun invoke(): Flow<CreatedTablesResponseModel> =
        repository.getOcafeUserCreatedTables()
}
