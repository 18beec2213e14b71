/*
 * Wraps moreHomeItemList on one bound OcafeViewModel as a no-argument function returning Unit, so
 * the call can be handed around as a value.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MoreHomeItemListReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        OcafeViewModel::class.java,
        "moreHomeItemList",
        "moreHomeItemList()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The stored receiver is cast on every call and must be an OcafeViewModel.
     */
    override fun invoke() {
        (receiver as OcafeViewModel).moreHomeItemList()
    }
}
