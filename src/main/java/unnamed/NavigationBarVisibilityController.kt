package unnamed

/**
 * A layout whose navigation bar can be shown and hidden.
 */
interface NavigationBarVisibilityController {
    fun hideNavigationBar()

    fun showNavigationBar()
}
