/*
 * Adapts an owner-producing function into this Lambda type; every invoke calls ownerProducer
 * again, with no caching here.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda

class ParentVmOwner(
    private val ownerProducer: ZeroArgFunction<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), ZeroArgFunction<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
