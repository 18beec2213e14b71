/*
 * Wraps an owner-producing lambda as a function object, calling it afresh on every invocation.
 */
package net.daum.android.cafe.v5.di.components.homemain

import androidx.lifecycle.ViewModelStoreOwner

class HomeMainViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
