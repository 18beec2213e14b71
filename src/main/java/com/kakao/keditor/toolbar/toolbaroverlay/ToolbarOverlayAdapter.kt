/*
 * Supplies the concrete overlay menu adapter for ToolbarOverlayMenuItem, creating every row from
 * the ke_toolbar_overlay_item data-binding layout; binding the row's data is left to the inherited
 * onBindViewHolder.
 */
package com.kakao.keditor.toolbar.toolbaroverlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kakao.keditor.R
import com.kakao.keditor.databinding.KeToolbarOverlayItemBinding
import java.util.Objects

class ToolbarOverlayAdapter(listener: ToolbarOverlayMenuClickedListener<ToolbarOverlayMenuItem>?) :
        ToolbarOverlayMenuAdapter<ToolbarOverlayMenuItem>(listener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlayItemViewHolder<ToolbarOverlayMenuItem> {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<KeToolbarOverlayItemBinding>(LayoutInflater.from(parent.context), R.layout.ke_toolbar_overlay_item, parent, false)
        val view = Objects.requireNonNull<View>(binding.root)
        return OverlayItemViewHolder(view)
    }
}
