/*
 * Loads the certification details through the use case and routes the result: certified info goes
 * into a state flow that the screen collects, while a not-certified result raises a toast event
 * and then a finish-activity event instead.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.UserCertifiedInfoModel
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeUserCertifiedInfoUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.UserInfo

@HiltViewModel
internal class OcafeProfileCertifiedViewModel
    @Inject
    constructor(
        val getOcafeUserCertifiedInfoUseCase: GetOcafeUserCertifiedInfoUseCase,
    ) : CafeStateViewModel() {
        // fetchCertified only ever puts UserInfo.Certified values into this flow.
        val myCertifiedInfo = CafeFlow.stateFlow<UserInfo>()

        fun fetchCertified() {
            getOcafeUserCertifiedInfoUseCase()
                .onSuccess { model: UserCertifiedInfoModel ->
                    val userInfo = UserInfo.Companion.from(model)
                    // A not-certified user never reaches the flow, so the screen stays empty while
                    // the toast is shown and the activity is closed.
                    when (userInfo) {
                        is UserInfo.Certified -> myCertifiedInfo.tryEmit(userInfo)
                        is UserInfo.NotCertified -> {
                            showToastMessageIdEvent.tryEmit(R.string.OcafeProfileCertifiedActivity_not_certified
                            )
                            finishActivityEvent.tryEmit(Unit)
                        }
                    }
                }
                .launchInScopeWithState()
        }
    }
