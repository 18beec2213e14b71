/*
 * Returns the hosting activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is not attached then.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProducer(private val activityViewModels: Fragment) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
