/*
 * Exposes whether the main tutorial should appear, as a flow that inverts the repository's
 * tutorial-closed flag.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import repository.BlockRepository

class GetShouldShowMainTutorialUseCaseImpl(
    val repository: BlockRepository
) : BaseUseCase(), GetShouldShowMainTutorialUseCase {

    override suspend fun invoke(): Flow<Boolean> {
        // Each emission is flipped, so closed true becomes false.
        return repository.isTutorialClosed().map { !it }
    }
}
