/*
 * Loads the user's profiles once through the use case and splits them into one public profile and
 * a list of certified profiles, each published on its own state flow. It also sends a one-shot
 * event telling whether any certified profile exists. Until a fetch succeeds, the flows hold an
 * empty public profile and an empty list. Failures are passed to the base class with
 * FINISH_VIEW_ON_ERROR.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list

import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.domain.model.filterCertified
import net.daum.android.cafe.v5.domain.model.findPublic
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeProfileListUseCase
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.ProfileType

class OcafeProfileListViewModel(
    val getOcafeProfileListUseCase: GetOcafeProfileListUseCase,
) : CafeStateViewModel() {

    val publicProfileFlow = CafeFlow.stateFlow(
        value = OcafeProfile.empty(ProfileType.PUBLIC),
    )

    val certifiedProfileListFlow = CafeFlow.stateFlow(
        value = emptyList<OcafeProfile>(),
    )

    val showCertifiedProfileListEvent: CafeEventFlow<Boolean> = CafeFlow.sharedFlow()

    fun fetchOcafeProfileList() {
        getOcafeProfileListUseCase()
                .showLoading()
                .onSuccess { model ->

                    model.findPublic()?.let {
                        publicProfileFlow.emit(OcafeProfile.from(it))
                    }

                    val certifiedList = model.filterCertified().map { OcafeProfile.from(it) }
                    certifiedProfileListFlow.emit(certifiedList)
                    // The list is emitted before this event, so an observer reacting to the event
                    // can already read the new list from certifiedProfileListFlow.
                    showCertifiedProfileListEvent.emit(certifiedList.isNotEmpty())
                }
            .launchInScopeWithState(ErrorHandleParam.FINISH_VIEW_ON_ERROR)
    }
}
