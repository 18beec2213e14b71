/*
 * Applies each view request from the event bus to the editor view by changing its adapter's items,
 * the focused position (_focusedPosition) and the scroll. A read-only editor ignores every
 * request. After items are added, removed or replaced, most branches set the focused position to
 * match the new list, then scroll to it or refresh focus. Some branches post more requests (focus,
 * toolbar category, insert) on the bus rather than acting directly, so those run later through
 * this same collector. Rendering requests for one item go to that item type's spec, through its
 * bound view holder, or after a scroll and a post when it is not bound.
 */
package com.kakao.keditor

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.itemspec.grammarcheck.GrammarViewRequest
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import com.kakao.keditor.plugin.itemspec.paragraph.SingleTextItem
import com.kakao.keditor.plugin.itemspec.paragraph.TextItem
import com.kakao.keditor.plugin.itemspec.paragraph.itemListAfterSplit
import com.kakao.keditor.plugin.itemspec.paragraph.merge
import com.kakao.keditor.request.common.ScrollTo
import com.kakao.keditor.toolbar.category.ToolbarCategory
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ToolbarRequest
import com.kakao.keditor.util.eventbus.ViewRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each [ViewRequest] posted on the event bus to the given [KeditorView].
 */
internal class KeditorViewRequestCollector(private val keditorView: KeditorView) : FlowCollector<ViewRequest> {
    override suspend fun emit(value: ViewRequest) {
        Keditor.log(keditorView, "ViewRequest : $value")
        // The return comes before the when, so scrolls and GetFocusedItem are dropped too, not
        // only edits.
        if (keditorView.isReadOnly) {
            return
        }
        when (value) {
            is ViewRequest.RefreshPosition -> {
                // A position of -1 or lower means the focused item; the item index goes through
                // viewPositionAt before the adapter is notified.
                val refreshTargetPosition = if (value.position > -1) value.position else keditorView._focusedPosition
                keditorView.keditorAdapter.notifyItemChanged(keditorView.keditorAdapter.viewPositionAt(refreshTargetPosition))
            }
            is ViewRequest.AdjustItem -> keditorView.adjustItems()
            is ViewRequest.RequestFocus -> {
                var targetPosition = value.position
                // With no position given and nothing focused, the first ParagraphItem is chosen;
                // with none, indexOfFirst gives -1 and the next step falls back to
                // _focusedPosition, which is still -1.
                if (targetPosition == -1 && keditorView._focusedPosition == -1) {
                    targetPosition = keditorView.keditorAdapter.items.indexOfFirst { it is ParagraphItem }
                }
                // Clamps the target: a negative one becomes the focused position, one past the end
                // becomes the last index; with 10 items, 15 becomes 9.
                targetPosition = if (targetPosition < 0) {
                    keditorView._focusedPosition
                } else if (targetPosition > keditorView.keditorAdapter.lastItemIndex()) {
                    keditorView.keditorAdapter.lastItemIndex()
                } else targetPosition
                keditorView.internalSmoothScrollToPosition(targetPosition)

                // Gets the focus position from before this request, the new target, and whether
                // the target is a TextItem.
                keditorView.onRequestFocus (keditorView._focusedPosition, targetPosition, keditorView.keditorAdapter[targetPosition] is TextItem)
                if (value.needAdjust) {
                    keditorView.adjustItems()
                }
            }
            is ViewRequest.GetFocusedItem -> {
                value.doWithItem(keditorView.getItem(keditorView.focusedPosition))
            }
            ViewRequest.RefreshFocus -> keditorView.refreshFocus()
            ViewRequest.RefreshAll -> keditorView.keditorAdapter?.notifyDataSetChanged()
            is ViewRequest.RemoveFocusItem -> {
                // With the focused item gone nothing is focused, so the toolbar is sent back to
                // its Idle category.
                keditorView.keditorAdapter.removeItem(keditorView._focusedPosition)
                keditorView._focusedPosition = -1
                KeEvent.postInScope(ToolbarRequest.FocusCategory(ToolbarCategory.Idle))
            }
            is ViewRequest.AddKeditorItems -> {
                val targetPosition = keditorView.getTargetPosition(value.position)
                when (val focusedItem = keditorView.keditorAdapter.getOrNull(targetPosition)) {
                    is ParagraphItem -> {
                        // The first element of the split list is skipped; the rest are added at
                        // targetPosition and the item there is redrawn.
                        val added = focusedItem.itemListAfterSplit(value.items, value.focusOnNextParagraph).let { it.subList(1, it.size) }
                        keditorView.keditorAdapter.add(targetPosition, *added.toTypedArray())
                        // With 3 items added at 5, focus goes to getTargetPosition(7) when
                        // focusOnNextParagraph is false and to getTargetPosition(8) when it is
                        // true.
                        keditorView._focusedPosition = keditorView.getTargetPosition(targetPosition + added.size - if (!value.focusOnNextParagraph) 1 else 0)
                        keditorView.keditorAdapter.notifyItemChanged(targetPosition)
                        keditorView.scrollTo(ScrollTo(keditorView._focusedPosition, true))
                    }
                    else -> {
                        keditorView.keditorAdapter.add(targetPosition, *value.items.toTypedArray())
                        // Focus moves past the added items: 2 items added at 4 give
                        // getTargetPosition(6).
                        keditorView._focusedPosition = keditorView.getTargetPosition(targetPosition + value.items.size)
                        keditorView.internalSmoothScrollToPosition(keditorView._focusedPosition)
                        keditorView.refreshFocus()
                    }
                }
                keditorView.adjustItems()
                if (value.items.any { it is Uploadable }) {
                    keditorView.notifyCopyrightVisibilityChanged()
                }
            }
            is ViewRequest.InsertKeditorItem -> {
                // Without a position the item goes in at lastItemIndex(), and the position insert
                // returns becomes the focus; it scrolls only for an explicit position and when
                // skipScroll is false.
                val targetPosition = if (value.position > -1) value.position else keditorView.keditorAdapter.lastItemIndex()
                keditorView._focusedPosition = keditorView.keditorAdapter.insert(targetPosition, value.item)
                if (!value.skipScroll && value.position > -1) {
                    keditorView.scrollTo(ScrollTo(value.position))
                }
                keditorView.refreshFocus()
            }
            is ViewRequest.ReplaceItems -> {
                // Both positions are resolved before the replace, and the focus is set only after
                // it.
                val targetPosition = keditorView.getTargetPosition(value.position)
                val focusPosition = keditorView.getTargetPosition(value.toPosition)
                keditorView.keditorAdapter.replaceItem(targetPosition, value.items, value.notify)
                keditorView._focusedPosition = focusPosition
                keditorView.scrollTo(ScrollTo(focusPosition, true))
            }
            is ViewRequest.RemoveItem -> {
                val position = value.position
                // The item is read before it is removed, so the Uploadable check further down
                // still sees it.
                val item = keditorView.keditorAdapter.getOrNull(value.position)
                keditorView.keditorAdapter.removeItem(value.position, !value.ignoreAdjust)
                if (value.ignoreAdjust) {
                    // With ignoreAdjust, focus at the same position is requested through the bus,
                    // so it runs after this removal.
                    KeEvent.postInScope(ViewRequest.RequestFocus(position))
                } else {
                    // The position is compared to the size after the removal; focus is cleared
                    // only when it now lies past the end.
                    if (value.position > keditorView.keditorAdapter.items.size) {
                        keditorView._focusedPosition = -1
                    }
                    KeEvent.postInScope(ToolbarRequest.FocusCategory(ToolbarCategory.Idle))
                }
                if (item is Uploadable) {
                    keditorView.notifyCopyrightVisibilityChanged()
                }
            }
            is ViewRequest.ResetAllItems -> {
                keditorView.keditorAdapter.resetAllItems()
            }
            is ViewRequest.MergeText -> {
                (keditorView.keditorAdapter.get(value.to) as? ParagraphItem)?.let {
                    // The cursor is put at the end of the target's current text before the merge,
                    // so it lands where the two texts join.
                    it.hasPendingFocus = true
                    it.selectionStart = it.text.length
                    it.selectionEnd = it.text.length
                    // The from item must also be a ParagraphItem, since it is cast with as and not
                    // as?.
                    val targetTextItem = (keditorView.keditorAdapter.get(value.from) as ParagraphItem)
                    it.merge(targetTextItem)
                    keditorView.keditorAdapter.delete(value.from)
                    // Redraws the two rows from value.to onward, using the item index as given.
                    keditorView.keditorAdapter.notifyItemRangeChanged(value.to, 2)
                }
            }
            is ViewRequest.EditorSortRequest -> {
                // The new alignment takes effect through adjustItems.
                keditorView.alignment = value.alignment
                keditorView.adjustItems()
            }
            is ViewRequest.ScrollTo -> {
                // A position of -1 or lower means the item is looked up by indexOf.
                val targetPosition = if (value.position > -1) value.position else keditorView.indexOf(value.item)
                val targetIndex =  keditorView.keditorAdapter.viewPositionAt(targetPosition)
                val firstVisibleItemViewPosition = (keditorView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemViewPosition = (keditorView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // When the target is already on screen, doAfterScroll is posted to run after the
                // current frame; otherwise the smooth scroll is handed doAfterScroll.
                if (targetIndex in firstVisibleItemViewPosition .. lastVisibleItemViewPosition) {
                    keditorView.post {
                        value.doAfterScroll?.invoke()
                    }
                } else {
                    keditorView.internalSmoothScrollToPosition(targetPosition, value.doAfterScroll)
                }
            }
            is ViewRequest.ScrollToSpecificTextIndex -> {
                val targetPosition = keditorView.indexOf(value.item)
                // An item that is not in the list ends the whole request.
                if (targetPosition < 0) return
                val holder = keditorView.findViewHolderForAdapterPosition(keditorView.keditorAdapter.viewPositionAt(targetPosition))
                if (holder != null) {
                    keditorView.itemSpecs
                        .byType(value.item.type)
                        .onRenderingRequest(holder.itemView, value)

                } else {
                    // When the row is not bound, it jumps there without animation and looks the
                    // holder up after a post; if it is still unbound, the request is dropped.
                    keditorView.scrollToPosition(targetPosition)
                    keditorView.post {
                        val newHolder = keditorView.findViewHolderForAdapterPosition(keditorView.keditorAdapter.viewPositionAt(targetPosition)) ?: return@post
                        keditorView.itemSpecs.byType(value.item.type)
                            .onRenderingRequest(newHolder.itemView, value)
                    }
                }
            }
            is ViewRequest.RequestFocusToFirstTextItem -> {
                // Works on the first item only; an empty list takes the else branch.
                when (val firstItem = keditorView.keditorAdapter.items.firstOrNull()) {
                    is SingleTextItem -> {
                        // Focus is both posted as a request and asked of the bound view directly.
                        KeEvent.postInScope(ViewRequest.RequestFocus(0))
                        val targetView = keditorView.findViewHolderForAdapterPosition(keditorView.keditorAdapter.viewPositionAt(0))
                        targetView?.itemView?.requestFocusFromTouch()
                    }
                    else -> {
                        // Without a leading SingleTextItem, an empty ParagraphItem is inserted at
                        // 0 through the bus.
                        KeEvent.postInScope(ViewRequest.InsertKeditorItem(ParagraphItem(SpannableStringBuilder(""), true), 0))
                    }
                }
            }
            is GrammarViewRequest -> {
                val targetPosition = keditorView.indexOf(value.keditorItem)
                // Follows the same bound-holder or scroll-then-post path as
                // ScrollToSpecificTextIndex.
                if (targetPosition < 0) return
                val holder = keditorView.findViewHolderForAdapterPosition(keditorView.keditorAdapter.viewPositionAt(targetPosition))
                if (holder != null) {
                    keditorView.itemSpecs
                        .byType(value.keditorItem.type)
                        .onRenderingRequest(holder.itemView, value)

                } else {
                    keditorView.scrollToPosition(targetPosition)
                    keditorView.post {
                        val newHolder = keditorView.findViewHolderForAdapterPosition(keditorView.keditorAdapter.viewPositionAt(targetPosition)) ?: return@post
                        keditorView.itemSpecs.byType(value.keditorItem.type)
                            .onRenderingRequest(newHolder.itemView, value)
                    }
                }
            }
            is ViewRequest.UpdateRepresentState -> {
                // A negative position ignores the request.
                if (value.position < 0) return

                // The adapter takes the request first; when the state is cleared, the backup
                // representative image is also dropped.
                keditorView.keditorAdapter.onViewRequest(value)
                if (!value.isSet) {
                    keditorView.backupRepresentativeImage = null
                }
                val item = keditorView.keditorAdapter.get(value.position)
                // The request gets the item at its position and goes to that item type's spec
                // without a view.
                value.item = item
                keditorView.itemSpecs.byType(item.type).onRenderingRequest(request = value)
            }
        }
    }
}
