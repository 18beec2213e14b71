/*
 * Returns the ViewModelStore of a lazily resolved owner; the first invoke forces ownerDelegate,
 * and errors while resolving the owner propagate to the caller.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda

class ParentVmStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), ZeroArgFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
