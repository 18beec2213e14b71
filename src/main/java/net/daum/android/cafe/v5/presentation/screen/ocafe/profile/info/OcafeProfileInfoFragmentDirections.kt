package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.daum.android.cafe.R

/**
 * The profile screen's actions (the safe-args form): from the profile to the list of the user's
 * profiles, where another profile can be chosen.
 */
class OcafeProfileInfoFragmentDirections private constructor() {
    companion object {
        fun toFindProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ocafeProfileInfoFragment_to_ocafeProfileListFragment)
    }
}
