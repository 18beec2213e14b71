/*
 * Binds overlay menu rows: onBindViewHolder passes each item, the shared selectedItem and the
 * listener to the holder, which sets them on the row's data binding as item, isSelected and
 * listener; attaching the row at position 0 moves accessibility focus to it.
 */
package com.kakao.keditor.toolbar.toolbaroverlay

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.kakao.keditor.BR
import com.kakao.keditor.internal.BaseAdapter

abstract class ToolbarOverlayMenuAdapter<T>(val listener: ToolbarOverlayMenuClickedListener<T>?) : BaseAdapter<T, ToolbarOverlayMenuAdapter.OverlayItemViewHolder<T>>() {

    /**
     * Read at bind time, so rows already shown reflect a change only after they are bound again.
     */
    var selectedItem: T? = null

    override fun onBindViewHolder(holder: OverlayItemViewHolder<T>, position: Int) {
        holder.bind(get(position), selectedItem, listener)
    }

    override fun onViewAttachedToWindow(holder: OverlayItemViewHolder<T>) {
        if (holder.adapterPosition == 0) {
            // Move accessibility focus to the first item once it is attached
            val itemView = holder.itemView
            // Posted so the focus action runs after attachment completes.
            itemView.post {
                itemView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    class OverlayItemViewHolder<T>(val view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ViewDataBinding? by lazy { DataBindingUtil.bind<ViewDataBinding>(itemView) }

        fun bind(item: T?, selectedItem: T?, listener: ToolbarOverlayMenuClickedListener<T>?) {
            binding?.setVariable(BR.item, item)
            // Uses equals; for the data class ToolbarOverlayMenuItem, a differing currentValue
            // alone makes the row unselected.
            binding?.setVariable(BR.isSelected, item == selectedItem)
            listener?.let { binding?.setVariable(BR.listener, it) }
        }
    }
}
