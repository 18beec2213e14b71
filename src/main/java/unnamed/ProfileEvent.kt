package unnamed

import net.daum.android.cafe.model.profile.ProfileModel

/**
 * Sealed, so a when over it is exhaustive; Refresh is the only case.
 */
sealed class ProfileEvent {
    data class Refresh(val profileModel: ProfileModel) : ProfileEvent()
}
