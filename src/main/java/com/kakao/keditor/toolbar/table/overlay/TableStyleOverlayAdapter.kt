/*
 * Supplies every table style to the shared overlay menu adapter and inflates one data-binding item
 * layout per row. The nullable click listener is passed unchanged to the base class.
 */
package com.kakao.keditor.toolbar.table.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kakao.keditor.plugin.table.view.TableStyle
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.databinding.KeToolbarTableStyleItemBinding
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuAdapter
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

class TableStyleOverlayAdapter(listener: ToolbarOverlayMenuClickedListener<TableStyle>?) : ToolbarOverlayMenuAdapter<TableStyle>(listener) {

    init {
        // Set once at construction, so the grid lists all of TableStyle.allList in that list's
        // order.
        items = TableStyle.allList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlayItemViewHolder<TableStyle> {
        // Passing parent with attachToRoot false lets the item layout's params resolve against the
        // grid while the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<KeToolbarTableStyleItemBinding>(LayoutInflater.from(parent.context), R.layout.ke_toolbar_table_style_item, parent, false)
        return OverlayItemViewHolder(binding.root)
    }

}
