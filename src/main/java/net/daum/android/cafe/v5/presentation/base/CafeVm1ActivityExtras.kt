/*
 * Supplies the CreationExtras for building a ViewModel scoped to a ComponentActivity, as a
 * no-argument function.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.activity.ComponentActivity
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

class CafeVm1ActivityExtras(
    private val extrasProducer: ZeroArgFunction<CreationExtras>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), ZeroArgFunction<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A supplied extrasProducer wins; only when it is null are the activity's default creation
        // extras returned.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
