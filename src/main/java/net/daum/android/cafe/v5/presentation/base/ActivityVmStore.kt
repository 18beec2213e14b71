/*
 * Wraps a ComponentActivity as a no-argument function returning its ViewModelStore, so ViewModels
 * created through it live in the activity's scope.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda

class ActivityVmStore(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), ZeroArgFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
