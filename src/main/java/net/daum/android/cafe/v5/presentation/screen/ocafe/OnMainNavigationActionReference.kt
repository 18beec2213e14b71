/*
 * Wraps onMainNavigationAction on one bound OcafeMainFragment as a one-argument function, so
 * navigation actions raised by the composable layer reach that fragment.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainNavigationAction

internal class OnMainNavigationActionReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        OcafeMainFragment::class.java,
        "onMainNavigationAction",
        "onMainNavigationAction(Lnet/daum/android/cafe/v5/presentation/screen/ocafe/main/composable/OcafeMainNavigationAction;)V",
        0,
    ),
    Function1<OcafeMainNavigationAction, Unit> {

    /**
     * Each action is forwarded unchanged, and the receiver must be an OcafeMainFragment or the
     * cast throws ClassCastException.
     */
    override fun invoke(p0: OcafeMainNavigationAction) {
        (receiver as OcafeMainFragment).onMainNavigationAction(p0)
    }
}
