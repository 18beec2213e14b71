package unnamed

import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.base.BaseUseCase

/**
 * Marks a post read in the read history.
 */
class InsertReadPostUseCase(private val repository: ReadStatusDataSource) : BaseUseCase() {
    suspend operator fun invoke(checkable: ReadUnreadCheckable) {
        repository.updatePostRead(checkable)
    }
}
