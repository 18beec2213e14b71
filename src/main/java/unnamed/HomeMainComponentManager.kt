package unnamed

import javax.inject.Provider
import net.daum.android.cafe.v5.di.components.homemain.HomeMainViewModelStoreOwner

/**
 * Holds the home screen's component (AppScopedService) for the application: HomeMainActivity
 * rebuilds it when it is created and clears it when it is destroyed, so the home tabs' shared view
 * models live as long as the home screen.
 */
class HomeMainComponentManager(private val componentProvider: Provider<*>) {
    private var component: AppScopedService? = null

    /** Ends the current component, if any, and starts a new one. */
    fun rebuildComponent() {
        clear()
        component = componentProvider.get() as AppScopedService
    }

    fun clear() {
        component?.clear()
        component = null
    }

    /** The current home screen's view model store; a component is started when there is none. */
    val viewModelStoreOwner: HomeMainViewModelStoreOwner
        get() = (component ?: (componentProvider.get() as AppScopedService).also { component = it }).viewModelStoreOwner
}
