package net.daum.android.cafe.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.daum.android.cafe.model.profile.GiftScheme
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * Asks for the KakaoTalk gift scheme of a cafe member (the profile screen's gift button).
 *
 * No request is made: the answer is always "not available" (one Loading, then an API error), which
 * the profile view model reports as GiftSchemeEvent.Error. The converter is not used.
 */
class GetGiftSchemeUseCase(
    @Suppress("unused") private val converter: CafeApiCoroutineConverter,
) : BaseUseCase() {

    operator fun invoke(grpId: String, receiverUserId: String): Flow<CafeAsyncState<GiftScheme>> = flow {
        emit(CafeAsyncState.Loading(null))
        emit(CafeAsyncState.Error(CafeStateError.error(CafeError()), null))
    }
}
