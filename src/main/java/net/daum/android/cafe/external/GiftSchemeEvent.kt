package net.daum.android.cafe.external

import net.daum.android.cafe.model.profile.GiftScheme
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * What the profile screen's gift request (ProfileActivityViewModel.launchGiftScheme) reports: the
 * gift scheme for the receiver, or the API error that refused it.
 */
sealed class GiftSchemeEvent {
    data class Success(
        val giftScheme: GiftScheme,
        val grpCode: String,
        val receiverUserId: String,
    ) : GiftSchemeEvent()

    data class Error(val error: CafeStateError.Api) : GiftSchemeEvent() {
        companion object {
            fun from(error: CafeStateError.Api): Error = Error(error)
        }
    }
}
