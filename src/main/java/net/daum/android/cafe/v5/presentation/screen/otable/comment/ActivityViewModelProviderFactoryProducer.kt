/*
 * Returns the default ViewModelProvider.Factory of the fragment's host activity, looked up anew on
 * each invoke.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProducer(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels
            .requireActivity()
            .defaultViewModelProviderFactory
}
