/*
 * Property delegate that makes every assignment to the adapter's viewMode refresh the whole
 * adapter, even when the same mode is assigned again.
 */
package net.daum.android.cafe.activity.notice.cafeaction.adapter

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ViewModeObserver(initialValue: NoticeCafeActionAdapter.ViewMode, private val adapter: NoticeCafeActionAdapter) :
    ObservableProperty<NoticeCafeActionAdapter.ViewMode>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: NoticeCafeActionAdapter.ViewMode, newValue: NoticeCafeActionAdapter.ViewMode) {
        adapter.notifyDataSetChanged()
    }
}
