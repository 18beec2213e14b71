/*
 * Returns the host activity's ViewModelStore, so ViewModels made through it are activity-scoped
 * rather than fragment-scoped.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda

class FragmentActivityVmStore(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), ZeroArgFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws via requireActivity when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
