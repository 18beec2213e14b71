package unnamed

import net.daum.android.cafe.model.profile.ProfileModel

/**
 * Sealed, so a when over it is exhaustive.
 */
sealed class ProfileEvent {
    data class Refresh(val profileModel: ProfileModel) : ProfileEvent()

    /** Shows or hides the progress dialog while a request (such as an unblock) runs. */
    data class ShowProgressDialog(val isShow: Boolean) : ProfileEvent()
}
