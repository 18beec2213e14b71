package unnamed

/**
 * State of the cafe home's and the board list's bottom tab bar (CafeHomeBottomTabBar): shown or
 * hidden, and for a guest a join button in place of the write button, which writeEnabled greys out.
 */
data class CafeHomeBottomTabBarState(
    val isVisible: Boolean = true,
    val isGuest: Boolean = false,
    val writeEnabled: Boolean = true,
)
