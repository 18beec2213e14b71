package net.daum.android.cafe.v5.domain.usecase.readunread

import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import unnamed.ReadStatusDataSource

class UpdateReadPostUseCase constructor(
    private val repository: ReadStatusDataSource
) : BaseUseCase() {
    /**
     * Marks only the post read, leaving its comment read position as it is.
     */
    suspend operator fun invoke(content: ReadUnreadCheckable) {
        repository.updatePostRead(content)
    }
}
