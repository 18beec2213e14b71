/*
 * Wraps a ComponentActivity as a no-argument function that yields the activity's default
 * ViewModelProvider.Factory.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda

class CafeVm1ActivityFactory(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), ZeroArgFunction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read afresh on every invoke; this class keeps no copy of the factory.
        return activity.defaultViewModelProviderFactory
    }
}
