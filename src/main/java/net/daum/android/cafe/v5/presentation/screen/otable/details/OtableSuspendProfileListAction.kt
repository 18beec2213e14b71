package net.daum.android.cafe.v5.presentation.screen.otable.details

import net.daum.android.cafe.v5.domain.model.SuspendProfileModel

/** What the user does on a row of the suspended profile list. */
sealed interface OtableSuspendProfileListAction {
    /** The row's button: lift the suspension. */
    data class SelectProfile(val profile: SuspendProfileModel) : OtableSuspendProfileListAction

    /** The row itself: open the profile. */
    data class OpenProfile(val profile: SuspendProfileModel) : OtableSuspendProfileListAction
}
