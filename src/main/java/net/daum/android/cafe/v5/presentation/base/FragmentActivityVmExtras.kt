/*
 * Supplies the CreationExtras for a ViewModel scoped to the activity that hosts a fragment.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.fragment.app.Fragment
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentActivityVmExtras(
    private val extrasProducer: ZeroArgFunction<CreationExtras>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), ZeroArgFunction<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasFun = extrasProducer
        // Uses extrasProducer when present, otherwise the host activity's defaults;
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return extrasFun?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
