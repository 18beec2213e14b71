/*
 * Wraps a call to setup with no arguments on one bound OcafeViewModel as a Function0 returning
 * Unit.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SetupReference(receiver: Any?) :
    AdaptedFunctionReference(0,
        receiver,
        OcafeViewModel::class.java,
        "setup",
        "setup(Z)V",
        0), Function0<Unit> {

    /**
     * The receiver must be an OcafeViewModel, or the cast throws on each call.
     */
    override fun invoke() {
        (receiver as OcafeViewModel).setup()
    }
}
