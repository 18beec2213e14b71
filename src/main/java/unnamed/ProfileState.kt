/*
 * Profile screen state; its only case, Refresh, carries a ProfileModel.
 */
package unnamed

import net.daum.android.cafe.model.profile.ProfileModel

sealed class ProfileState {
    data class Refresh(val profileModel: ProfileModel) : ProfileState()
}
