/*
 * A view model that exposes every ReadUnreadDelegate operation by forwarding it to the injected
 * delegate, and adds setRead, which records one item as read inside launch.
 */
package net.daum.android.cafe.activity.popular.view

import unnamed.ReadUnreadDelegateImpl
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class PopularListLayerViewModel(
    private val popularReadDelegate: ReadUnreadDelegateImpl,
) : CafeStateViewModel(), ReadUnreadDelegate<ReadUnreadCheckable> by popularReadDelegate {
    fun setRead(content: ReadUnreadCheckable) = launch {
        insertReadPost(content)
    }
}
