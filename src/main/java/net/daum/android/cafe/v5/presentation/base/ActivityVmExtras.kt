/*
 * Supplies the CreationExtras used to build a ViewModel scoped to a ComponentActivity, packaged as
 * a no-argument function.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.activity.ComponentActivity
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityVmExtras(
    private val extrasProducer: ZeroArgFunction<CreationExtras>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), ZeroArgFunction<CreationExtras> {
    override fun invoke(): CreationExtras {
        // When extrasProducer is null the activity's default creation extras are used; otherwise
        // the producer's result is returned unchanged.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
