/*
 * Click handler that takes a view-mode index, posts an event forcing the default tab bar, clears
 * the current selection and switches the adapter's view mode, passing true only while the view
 * reports it has not loaded yet.
 */
package net.daum.android.cafe.activity.notice.cafeaction

import bus.BusProvider
import event.TabBarEventFactory
import net.daum.android.cafe.activity.notice.cafeaction.adapter.NoticeCafeActionAdapter
import viewmode.get

internal class NoticeCafeActionViewInitSubTab1(
    private val view: NoticeCafeActionView,
) : Function1<Int, Unit> {
    override fun invoke(viewModeIndex: Int) {
        BusProvider.get().post(TabBarEventFactory.createForceInitDefaultTabBarEvent())
        view.clearSelect()
        view.setViewMode(NoticeCafeActionAdapter.ViewMode.get(viewModeIndex), !view.isLoaded())
    }
}
