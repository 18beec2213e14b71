/*
 * Wraps an owner-producing lambda as a function object; each invoke calls the lambda again, with
 * no caching.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.lifecycle.ViewModelStoreOwner

class CafeViewModelOwnerProducer(
    private val ownerProducer: (() -> ViewModelStoreOwner),
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
