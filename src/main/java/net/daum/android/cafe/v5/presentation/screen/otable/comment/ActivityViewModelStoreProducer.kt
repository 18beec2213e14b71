/*
 * Returns the host activity's ViewModelStore, so view models kept in it outlive the fragment and
 * are shared with the activity.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        thisActivityViewModels
            .requireActivity()
            .viewModelStore
}
