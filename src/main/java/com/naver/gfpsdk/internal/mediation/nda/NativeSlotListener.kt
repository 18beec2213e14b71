/*
 * Optional callbacks for a native slot. Every member has a default (no-op, span 0, not
 * dismissible, no decorations), so implementers override only what they need.
 */
package com.naver.gfpsdk.internal.mediation.nda

import androidx.recyclerview.widget.RecyclerView

internal interface NativeSlotListener {
    fun onAttached() = Unit
    fun onDetached() = Unit
    fun getSlotSpan(parent: RecyclerView, slots: List<TemplateSlotView>): Int = 0
    val isSlotDismissible: Boolean get() = false
    fun getDecorations(): Collection<AccessibilityHost> = emptyList()
}
