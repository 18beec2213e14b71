/*
 * Reacts to home-main events by rechecking the public profile and pushing the result to the
 * drawer, and ignores every event other than CheckProfileEvent. The callback given to
 * checkPublicProfile receives an OcafeProfile, which onProfileChanged hands on to
 * notifyDrawerProfile.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.activity.homemain.CheckProfileEvent
import net.daum.android.cafe.activity.homemain.HomeMainEvent
import net.daum.android.cafe.v5.data.repository.checkPublicProfile
import net.daum.android.cafe.v5.presentation.model.OcafeProfile

internal class ObserveFlowCollector(private val fragment: OcafeMainFragment) {
    suspend operator fun invoke(flow: HomeMainEvent) {
        if (flow is CheckProfileEvent) {
            fragment.ocafeUserStatusController.checkPublicProfile {
                onProfileChanged(
                    fragment,
                    it,
                )
            }
        }
    }

    companion object {
        private fun onProfileChanged(fragment: OcafeMainFragment, profile: OcafeProfile) {
            notifyDrawerProfile(fragment, profile)
        }

        private fun notifyDrawerProfile(fragment: OcafeMainFragment, profile: OcafeProfile) {
            (fragment.drawerFragment)?.fetchProfileData(profile.profileId, true)
        }
    }
}
