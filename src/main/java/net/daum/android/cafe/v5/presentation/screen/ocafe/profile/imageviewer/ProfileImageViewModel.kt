/*
 * Exposes a profile image that the view model reads from its saved state handle.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer

import androidx.lifecycle.SavedStateHandle

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OcafeImage

class ProfileImageViewModel(val handle: SavedStateHandle) : CafeStateViewModel() {

    /**
     * Read once, on first access; throws if the "PROFILE_IMAGE_URL" entry is missing or null.
     */
    val image: OcafeImage by lazy { handle.get<OcafeImage>("PROFILE_IMAGE_URL")!! }
}
