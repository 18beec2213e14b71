/*
 * Renders horizontal rule items, converts them to and from CDM items, and handles the requests
 * that add a rule or change its style. Adding creates an item and inserts it at the focused
 * position, going through the paragraph's own insert when a paragraph has focus. Restyling mutates
 * the focused item and posts a refresh for its position, so onItemBound rebinds it with the new
 * style.
 */
package com.kakao.keditor.plugin.horizontalrule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kakao.common.widget.isAccessibilityEnabled
import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.KeditorState
import com.kakao.keditor.cdm.CDM
import com.kakao.keditor.event.EventFlow
import com.kakao.keditor.event.common.RefreshPosition
import com.kakao.keditor.exception.NotMatchedModelException
import com.kakao.keditor.plugin.KeditorPlugin
import com.kakao.keditor.plugin.KeditorPluginType
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.AlignmentType
import com.kakao.keditor.plugin.findKeditorView
import com.kakao.keditor.plugin.horizontalrule.databinding.KeItemHorizontalRuleBinding
import com.kakao.keditor.plugin.horizontalrule.request.AddHorizontalRule
import com.kakao.keditor.plugin.horizontalrule.request.SetHorizontalRuleStyle
import com.kakao.keditor.plugin.insert
import com.kakao.keditor.plugin.paragraph.ParagraphItem
import com.kakao.keditor.plugin.paragraph.insert
import com.kakao.keditor.request.KeditorRequest
import com.kakao.keditor.request.RenderingRequest
import com.kakao.keditor.request.RequestHandler

@KeditorPluginType(type = HORIZONTAL_RULE)
class HorizontalRulePlugin(editorId: Int, flow: EventFlow) : KeditorPlugin<HorizontalRuleItem>(editorId, flow), RequestHandler {
    override var layout: Int = R.layout.ke_item_horizontal_rule

    override fun onViewCreated(parent: ViewGroup, layoutInflater: LayoutInflater): View =
        DataBindingUtil.inflate<KeItemHorizontalRuleBinding>(layoutInflater, layout, parent, false).root

    override fun onItemBound(view: View, item: HorizontalRuleItem, position: Int, editorState: KeditorState) {
        super.onItemBound(view, item, position, editorState)

        val binding = DataBindingUtil.bind<KeItemHorizontalRuleBinding>(view)

        binding?.horizontalRule = item

        // Focus is requested once after insertion when accessibility was on; clearing the flag
        // keeps later rebinds from taking focus again.
        if (item.hasPendingFocus) {
            binding?.root?.requestFocusFromTouch()
            item.hasPendingFocus = false
        }

        // Marks the row as focused only when its position matches the editor's focused position.
        binding?.hasFocus = editorState.focusedItemPosition == position
    }

    override fun toKeditorItem(context: Context, item: CDM.Item): HorizontalRuleItem {
        // A missing attribute map or style key falls back to style1; any other value is
        // stringified without checking its range.
        val styleName = item.attribute?.get(STYLE)?.toString() ?: "style1"

        return HorizontalRuleItem(styleName)
    }

    override fun onItemDeleted() {
        findKeditorView()?.apply {
            announceForAccessibility(resources.getString(R.string.cd_alert_horizontal_rule_removed))
        }
    }

    override fun toCdmItem(item: KeditorItem): CDM.Item {
        if (item !is HorizontalRuleItem) throw NotMatchedModelException()

        // Alignment is always written as centered, whatever the item holds.
        return CDM.Item(
            type = item.type,
            attribute = mutableMapOf(
                STYLE to item.style,
                ALIGN to Alignment.Center.toCdm(AlignmentType.Others)
            )
        )
    }

    /**
     * Matches only the exact horizontal rule type name.
     */
    override fun typeOf(type: String): Boolean = type == HORIZONTAL_RULE

    override fun onRequest(request: KeditorRequest) {
        if (request is AddHorizontalRule) {
            // Pending focus is set only when accessibility is enabled, so onItemBound moves focus
            // to the new rule.
            val item = HorizontalRuleItem().apply { hasPendingFocus = Keditor.context.isAccessibilityEnabled() }

            // A focused paragraph handles the insertion itself, given this plugin and the flow;
            // any other focused item, or null, inserts directly at focusedPosition.
            when (val focusedItem = request.focusedItem) {
                is ParagraphItem -> focusedItem.insert(
                    plugin = this,
                    position = request.focusedPosition,
                    flow = flow,
                    item = item
                )
                else -> insert(
                    position = request.focusedPosition,
                    item = item
                )
            }

        } else if (request is SetHorizontalRuleStyle) {
            (request.focusedItem as? HorizontalRuleItem)?.style = "style${request.style}"
            // The refresh is posted even when the focused item is not a horizontal rule and
            // nothing changed.
            post(RefreshPosition(request.focusedPosition))
        }
    }

    override fun onRenderingRequest(view: View, request: RenderingRequest) {

    }
}
