/*
 * Adapts an owner-producing function into this Lambda type; each invoke calls ownerProducer again
 * and nothing is cached here.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda

class LazyOwnerVmOwner(
    private val ownerProducer: ZeroArgFunction<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), ZeroArgFunction<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
