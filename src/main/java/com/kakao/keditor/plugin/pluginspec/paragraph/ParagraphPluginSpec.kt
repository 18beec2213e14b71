/*
 * Registers the "paragraph" plugin type, which covers both the "paragraph" and "heading" item
 * keys. Its context menu uses a text-style drawable and description, and it starts with no toolbar
 * overlay, item specs or context menu view.
 */
package com.kakao.keditor.plugin.pluginspec.paragraph

import android.view.View

import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.R
import com.kakao.keditor.plugin.KeditorPluginType
import com.kakao.keditor.plugin.itemspec.ItemSpecs
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import com.kakao.keditor.plugin.pluginspec.PluginSpec
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuItem
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ViewRequest

@KeditorPluginType(type = "paragraph")
class ParagraphPluginSpec : PluginSpec {

    override var toolbarOverlayMenuItem: ToolbarOverlayMenuItem? = null
    override var itemSpecKeys = listOf("paragraph", "heading")
    override var itemSpecs: ItemSpecs? = null
    override var contextMenuIcon: View? = null
    override var editorId = 0
    override var contextMenuResource: Int? = R.drawable.ke_toolbar_btn_text_t
    override var contextMenuDescription: Int? = R.string.cd_set_text_style

    /**
     * Ignores focusPosition and always returns a single new ParagraphItem.
     */
    override fun createKeditorItems(focusPosition: Int): List<KeditorItem> = listOf(ParagraphItem.newInstance())

    override fun runIconClick() {
        // Posts a focus request first, then reports the click with the labels "toolbar" and
        // "paragraph".
        KeEvent.postInScope(ViewRequest.RequestFocus())
        Keditor.clickEvent("toolbar", "paragraph")
    }
}
