/*
 * Yields the default ViewModelProvider.Factory of the activity hosting a fragment, as a
 * no-argument function.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda

class FragmentActivityVmFactory(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), ZeroArgFunction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so this must only be invoked
        // after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
