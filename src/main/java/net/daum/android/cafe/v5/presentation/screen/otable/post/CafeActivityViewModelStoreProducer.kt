/*
 * Gives the hosting activity's ViewModelStore on each call; it must run while the fragment is
 * attached, since requireActivity throws otherwise.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.fragment.app.Fragment

class CafeActivityViewModelStoreProducer(private val activityViewModels: Fragment) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activityViewModels.requireActivity().viewModelStore
    }
}
