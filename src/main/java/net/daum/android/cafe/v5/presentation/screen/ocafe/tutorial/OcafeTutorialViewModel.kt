/*
 * Closing the tutorial screen calls the use case that marks the main tutorial as not to be shown.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.tutorial

import net.daum.android.cafe.v5.domain.usecase.home.SetNotShowMainTutorialUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class OcafeTutorialViewModel(
    val setNotShowMainTutorialUseCase: SetNotShowMainTutorialUseCase,
) : CafeStateViewModel() {

    /**
     * The use case runs inside the block passed to launch, not directly in this call.
     */
    fun closeTutorial() = launch {
        setNotShowMainTutorialUseCase()
    }
}
