/*
 * Returns the host activity's view model store, so fragments of one activity share the view models
 * kept there.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
