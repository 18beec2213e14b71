/*
 * Wraps a call to OcafeViewModel.contains, bound to one receiver, as a one-argument function
 * object that maps a ReadUnreadCheckable to a Flow of Boolean.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.daum.android.cafe.model.history.ReadUnreadCheckable

internal class ContainsReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    OcafeViewModel::class.java,
    "contains",
    "contains(Lnet/daum/android/cafe/model/history/ReadUnreadCheckable;)Lkotlinx/coroutines/flow/Flow;",
    0,
), Function1<ReadUnreadCheckable, Flow<Boolean>> {

    override fun invoke(p0: ReadUnreadCheckable): Flow<Boolean> {
        // The receiver must be an OcafeViewModel, or this cast throws ClassCastException on each
        // call.
        return (receiver as OcafeViewModel).contains(p0)
    }
}
