package net.daum.android.cafe.v5.domain.usecase.user

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.OcafeSideMenuSection
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * Stores whether a section of the open cafe side menu is folded; GetOcafeSideMenuFoldStateUseCase
 * reads it back.
 */
class SetSideMenuFoldStateUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    suspend operator fun invoke(section: OcafeSideMenuSection, isFold: Boolean) {
        repository.setSideMenuFoldState(section.key, isFold)
    }
}
