/*
 * Adds a horizontal rule to the editor from the toolbar overlay menu: a click builds the rule item
 * and posts a request for the view to add it, then records the click. Items come from the
 * "horizontalRule" converter in itemSpecs.
 */
package com.kakao.keditor.plugin.pluginspec.horizontalrule

import android.view.View

import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.R
import com.kakao.keditor.plugin.KeditorPluginType
import com.kakao.keditor.plugin.itemspec.ItemSpecs
import com.kakao.keditor.plugin.itemspec.KeditorBridge
import com.kakao.keditor.plugin.pluginspec.PluginSpec
import com.kakao.keditor.plugin.pluginspec.RequestHandler
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuItem
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ViewRequest

@KeditorPluginType(type = "horizontalRule")
class HorizontalRulePluginSpec : PluginSpec, KeditorBridge, RequestHandler {
    /**
     * The key matches both the annotation type and the type looked up in createKeditorItems.
     */
    override var itemSpecKeys: List<String> = listOf("horizontalRule")
    override var contextMenuIcon: View? = null
    override var contextMenuResource: Int? = null
    override var contextMenuDescription: Int? = null

    override var editorId: Int = 0
    override var itemSpecs: ItemSpecs? = null
    override var toolbarOverlayMenuItem: ToolbarOverlayMenuItem =
            ToolbarOverlayMenuItem(
                    R.id.ke_overlay_horizontal_rule,
                    R.drawable.ke_toolbar_btn_menu_item_horizontal_line,
                    R.string.cd_add_horizontal_rule,
                    R.string.plugin_more_horizontal_rule)

    override fun runIconClick() {
        // The call uses the interface's default focus position. The event is posted even when the
        // list is empty.
        KeEvent.postInScope(ViewRequest.AddKeditorItems(createKeditorItems()))
        Keditor.clickEvent(
                "moremenu",
                "horizontalRule"
        )
    }

    /**
     * focusPosition is ignored, and the list holds at most one item.
     */
    override fun createKeditorItems(focusPosition: Int): List<KeditorItem> {
        val result = mutableListOf<KeditorItem>()
        // The result stays empty if itemSpecs is null, if no converter is registered for this
        // type, or if the converter returns null.
        itemSpecs?.byType("horizontalRule")?.let { modelConverter ->
            modelConverter.createKeditorItem()?.let { keditorItem ->
                result.add(keditorItem)
            }
        }
        return result
    }
}
