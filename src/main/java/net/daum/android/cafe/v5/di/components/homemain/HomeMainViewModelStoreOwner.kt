package net.daum.android.cafe.v5.di.components.homemain

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model store of one home screen (HomeMainActivity), shared by the fragments of its tabs.
 * It lives as long as the home's component (HomeMainComponentManager), which clears it.
 */
class HomeMainViewModelStoreOwner : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()
}
