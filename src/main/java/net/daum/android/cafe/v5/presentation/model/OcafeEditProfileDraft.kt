/*
 * Profile draft for the edit flow, reporting the Edit type and holding the edited profile's id.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel

class OcafeEditProfileDraft :
    OcafeProfileDraft<OcafeEditProfileDraft>() {
    override val type = OcafeProfileCreateOrEditViewModel.Type.Edit
    var profileId: String = ""

    /**
     * A new draft receives the shared fields through copyTo, and then profileId, which only this
     * subclass adds.
     */
    override fun copyObj(): OcafeEditProfileDraft {
        val copy = OcafeEditProfileDraft()

        copyTo(copy)

        copy.profileId = profileId

        return copy
    }
}
