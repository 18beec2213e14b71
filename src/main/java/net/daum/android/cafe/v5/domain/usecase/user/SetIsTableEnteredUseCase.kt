package net.daum.android.cafe.v5.domain.usecase.user

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * Records whether the user [userId] has entered the table (kept on this device).
 */
class SetIsTableEnteredUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    suspend operator fun invoke(userId: String, tableId: Long, isEntered: Boolean) =
        repository.setTableEntered(userId, tableId, isEntered)
}
