/*
 * Forwards to the wrapped owner function on every call, serving as a lazy initializer.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
