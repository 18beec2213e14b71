/*
 * Copies each setting-badge value emitted by dataStore into isSettingBadgeOn, one state update per
 * value.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import kotlinx.coroutines.flow.collectLatest

private suspend fun HomeViewModel.observeSettingBadge() {
    dataStore.isSettingBadgeOn()
        .collectLatest { isSettingBadgeOn ->
            setState { copy(isSettingBadgeOn = isSettingBadgeOn) }
        }
}
