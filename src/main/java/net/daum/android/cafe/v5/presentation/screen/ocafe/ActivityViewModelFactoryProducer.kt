/*
 * Returns the fragment's host activity default view model factory; requireActivity throws if the
 * fragment is not attached.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
