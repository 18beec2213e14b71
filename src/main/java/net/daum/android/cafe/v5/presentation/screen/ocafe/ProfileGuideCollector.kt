/*
 * Shows the profile guide dialog each time the Unit signal arrives, giving the dialog a handler
 * built around the fragment.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.screen.ocafe.main.profileguide.OcafeProfileGuideDialog

internal class ProfileGuideCollector(private val fragment: OcafeMainFragment) {
    suspend operator fun invoke(profileGuideType: Unit) {
        val guideDialog = OcafeProfileGuideDialog.create(OcafeMainProfileGuideHandler(fragment))
        // Each signal creates and shows a fresh dialog on the parent fragment manager under the
        // dialog's TAG.
        guideDialog.show(fragment.parentFragmentManager, OcafeProfileGuideDialog.TAG)
    }
}
