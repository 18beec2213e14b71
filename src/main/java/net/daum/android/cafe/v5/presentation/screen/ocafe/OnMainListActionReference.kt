/*
 * Wraps onMainListAction on one bound OcafeMainFragment as a one-argument function, so list
 * actions raised by the composable layer reach that fragment.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainListAction

internal class OnMainListActionReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        OcafeMainFragment::class.java,
        "onMainListAction",
        "onMainListAction(Lnet/daum/android/cafe/v5/presentation/screen/ocafe/main/composable/OcafeMainListAction;)V",
        0,
    ),
    Function1<OcafeMainListAction, Unit> {

    /**
     * Each action is forwarded unchanged, and the receiver must be an OcafeMainFragment or the
     * cast throws.
     */
    override fun invoke(p0: OcafeMainListAction) {
        (receiver as OcafeMainFragment).onMainListAction(p0)
    }
}
