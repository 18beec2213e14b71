package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker

/**
 * A ModelMapper for models that show a profile: the mapped item asks blockedProfileChecker whether
 * that profile is blocked by the user.
 */
interface BlockAwareMapper<M : DomainModel, P> {
    fun from(model: M, blockedProfileChecker: BlockedProfileChecker): P
}
