/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there outlive this fragment
 * and are shared through that store.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activityViewModels.requireActivity().viewModelStore
    }
}
