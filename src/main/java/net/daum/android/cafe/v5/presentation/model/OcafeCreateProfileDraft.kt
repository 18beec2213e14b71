/*
 * Profile draft for the create flow, reporting the Create type and holding an optional profile
 * type.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel

class OcafeCreateProfileDraft :
    OcafeProfileDraft<OcafeCreateProfileDraft>() {
    override val type = OcafeProfileCreateOrEditViewModel.Type.Create
    var profileType: ProfileType? = null

    /**
     * The copy receives the shared draft fields through copyTo first, and then profileType, which
     * only this subclass adds.
     */
    override fun copyObj(): OcafeCreateProfileDraft {
        val copy = OcafeCreateProfileDraft()

        copyTo(copy)

        copy.profileType = profileType

        return copy
    }
}
