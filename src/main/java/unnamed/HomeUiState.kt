/*
 * Immutable home screen state whose defaults describe a guest with nothing loaded; the derived
 * properties below are recomputed on every read.
 */
package unnamed

import net.daum.android.cafe.model.InitNotice
import net.daum.android.cafe.v5.presentation.model.home.HomeAdItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem

data class HomeUiState(
    val loginState: LoginState = LoginState.GuestLoginState,
    val isSettingBadgeOn: Boolean = false,
    val isSearchTooltipVisible: Boolean = false,
    val notice: InitNotice = InitNotice(),
    val topItem: HomeTopItem = HomeTopItem.None,
    val homeItems: CafeLazyPagingItems = CafeLazyPagingItems(),
    val homeItemsKey: String = "",
) : UiState {
    /**
     * Scans the loaded items on each read and keeps only ad ids in list order; empty when no ads
     * are loaded.
     */
    val adIds: List<Long>
        get() = homeItems.items.filterIsInstance<HomeAdItem>().map { it.id }

    val isLoggedIn: Boolean get() = loginState.isLogin

    val isSystemThemeNight: Boolean get() = SystemTheme.isNightMode()

    // A logged-in top item with an explicit theme mode overrides the system theme.
    val isTopThemeNight: Boolean get() {
        val item = topItem
        // Guests, HomeTopItem.None and SYSTEM mode all fall back to the device setting.
        return if (item is HomeTopItem.LoggedIn && item.mode != HomeTopItem.ThemeMode.SYSTEM) {
            item.mode.isNight()
        } else {
            isSystemThemeNight
        }
    }
}
