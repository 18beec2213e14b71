package unnamed

import net.daum.android.cafe.v5.di.components.homemain.HomeMainViewModelStoreOwner

/**
 * The component of one home screen (the application component's index 18, made anew at each
 * request): what lives from HomeMainActivity's creation to its destruction, the view model store
 * that the home tabs' fragments share.
 */
class AppScopedService {
    val viewModelStoreOwner = HomeMainViewModelStoreOwner()

    /** Ends the component: its view models are cleared. */
    fun clear() {
        viewModelStoreOwner.viewModelStore.clear()
    }
}
