/*
 * Adapts the non-suspending OcafeMainFragment.onMainUiEvent to the shape of a suspend function
 * that takes an OcafeMainUiEvent.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class OnMainUiEventReference(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    OcafeMainFragment::class.java,
    "onMainUiEvent",
    "onMainUiEvent(Lnet/daum/android/cafe/v5/presentation/screen/ocafe/OcafeMainUiEvent;)V",
    4
), Function2<OcafeMainUiEvent, Continuation<Unit>, Any?> {

    override fun invoke(m: OcafeMainUiEvent, c: Continuation<Unit>): Any? {
        (receiver as OcafeMainFragment).onMainUiEvent(m)
        // The continuation is never used: the handler runs to completion and Unit is returned
        // directly, so the caller sees no suspension.
        return Unit
    }
}
