package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.domain.usecase.home.GetShouldShowProfileGuideUseCase

/**
 * Determines whether the profile guide should be shown to the user and shows it if so.
 */
internal class ProfileGuideCheck(
    private val model: OcafeViewModel,
    private val shouldShowProfileGuideUseCase: GetShouldShowProfileGuideUseCase
) {
    /**
     * Shows nothing when the use case returns false.
     */
    suspend fun check() {
        if (shouldShowProfileGuideUseCase()) {
            model.showProfileGuide()
        }
    }
}
