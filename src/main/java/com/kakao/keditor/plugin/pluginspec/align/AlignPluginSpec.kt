/*
 * Lets the editor cycle the "align" plugin's alignment from its context-menu icon. Each click
 * moves the stored alignment one step, shows it on the icon and posts it as a sort request on the
 * event bus.
 */
package com.kakao.keditor.plugin.pluginspec.align

import android.view.View
import android.widget.ImageView

import com.kakao.keditor.R
import com.kakao.keditor.plugin.KeditorPluginType
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.AlignmentType
import com.kakao.keditor.plugin.itemspec.ItemSpecs
import com.kakao.keditor.plugin.pluginspec.PluginSpec
import com.kakao.keditor.toolbar.setAlignment
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuItem
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ViewRequest

@KeditorPluginType(type = "align")
class AlignPluginSpec : PluginSpec {

    /**
     * Kept between clicks so each click steps on from the last value; starts at Left to match the
     * initial icon and description.
     */
    private var alignment: Alignment = Alignment.Left

    override var editorId = 0
    override var itemSpecs: ItemSpecs? = null
    override var itemSpecKeys = listOf<String>()

    override var contextMenuResource: Int? = R.drawable.ke_toolbar_btn_align_left
    override var contextMenuDescription: Int? = R.string.cd_align_type_left
    override var contextMenuIcon: View? = null
    override var toolbarOverlayMenuItem: ToolbarOverlayMenuItem? = null

    override fun runIconClick() {
        // Advanced first so the icon and the posted event both use the new value.
        alignment = alignment.next(AlignmentType.Text)
        (contextMenuIcon as? ImageView)?.let {
            it.setAlignment(alignment)
        }
        // Hands the new alignment to event-bus listeners.
        KeEvent.postInScope(ViewRequest.EditorSortRequest(alignment))
    }
}
