/*
 * Adds code blocks to the editor. The toolbar overlay item or an edit request opens
 * CodeBlockEditorActivity with an intent carrying the current item and the supported languages.
 * The activity's result comes back through editorResultHandler, which posts view events: a replace
 * followed by a focus request for an edit, or an add for a new block. createKeditorItems builds a
 * fresh item from the "codeblock" item spec.
 */
package com.kakao.keditor.plugin.pluginspec.codeblock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.R
import com.kakao.keditor.plugin.ActivityResultHandler
import com.kakao.keditor.plugin.EditorOpener
import com.kakao.keditor.plugin.EditorResultHandler
import com.kakao.keditor.plugin.EditorSupporter
import com.kakao.keditor.plugin.KeditorPluginType
import com.kakao.keditor.plugin.extension.getSerializableExtraCompat
import com.kakao.keditor.plugin.itemspec.ItemSpecs
import com.kakao.keditor.plugin.itemspec.KeditorBridge
import com.kakao.keditor.plugin.itemspec.codeblock.CodeBlockItem
import com.kakao.keditor.plugin.itemspec.codeblock.CodeBlockItemSpec
import com.kakao.keditor.plugin.pluginspec.PluginSpec
import com.kakao.keditor.plugin.pluginspec.codeblock.editor.CodeBlockEditorActivity
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuItem
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.PluginSpecRequest
import com.kakao.keditor.util.eventbus.ViewRequest
import com.kakao.keditor.widget.KeditorEditText

import androidx.appcompat.app.AppCompatActivity

@KeditorPluginType(type = "codeblock")
class CodeBlockPluginSpec : PluginSpec,
    KeditorBridge,
    ActivityResultHandler,
    EditorSupporter<CodeBlockItem> {

    override var editorId = 0

    // Falls back to the plugin id while no request code has been set
    override var editorRequestCode = -1
        get() = if (field == -1) pluginId() else field
    override var itemSpecKeys = listOf("codeblock")
    override var contextMenuResource: Int? = null
    override var contextMenuIcon: View? = null
    override var contextMenuDescription: Int? = null
    override var itemSpecs: ItemSpecs? = null

    override var toolbarOverlayMenuItem: ToolbarOverlayMenuItem = ToolbarOverlayMenuItem(
        R.id.ke_overlay_code_block,
        R.drawable.ke_toolbar_btn_menu_item_code_block,
        R.string.cd_add_code_block,
        R.string.plugin_more_code_block
    )

    override var editorOpener: EditorOpener<CodeBlockItem> =
        object : EditorOpener.IntentLauncher<CodeBlockItem>() {
            override fun getEditorIntent(activity: AppCompatActivity, item: CodeBlockItem?): Intent {
                val intent = Intent(activity, CodeBlockEditorActivity::class.java)
                // A null item, as when opening from the toolbar, puts no "data" extra on the
                // intent.
                item?.let { intent.putExtra("data", it) }

                val codeBlock = itemSpecs?.byType("codeblock") as? CodeBlockItemSpec
                // If itemSpecs is null or the "codeblock" spec is not a CodeBlockItemSpec, the
                // "languages" extra is still put, with a null value.
                intent.putExtra("languages", codeBlock?.supportedLanguages)

                return intent
            }
        }

    override var editorResultHandler: EditorResultHandler =
        object : EditorResultHandler {
            override fun onEditorResult(resultCode: Int, data: Intent?) {
                // Any result other than RESULT_OK, such as a cancel, is dropped without posting
                // events.
                if (resultCode != Activity.RESULT_OK) {
                    return
                }

                val codeBlockItem = data?.getSerializableExtraCompat("data", CodeBlockItem::class.java)
                // A missing intent or a missing or non-CodeBlockItem "data" payload also ends
                // here, so nothing is posted.
                codeBlockItem ?: return

                // The flag defaults to false, so a result without it is treated as a new block and
                // added instead of replacing an item.
                val isEditFlag = data.getBooleanExtra("is_edit_flag", false)
                if (isEditFlag) {
                    KeEvent.postInScope(
                        ViewRequest.ReplaceItems(
                            items = listOf(codeBlockItem)
                        )
                    )
                    // Posted after the replace event, so focus is requested once the replacement
                    // has been queued.
                    KeEvent.postInScope(
                        ViewRequest.RequestFocus()
                    )
                } else {
                    KeEvent.postInScope(
                        ViewRequest.AddKeditorItems(
                            items = listOf(codeBlockItem)
                        )
                    )
                }
            }
        }

    /**
     * Only delegates to the inherited setup and adds nothing of its own.
     */
    override fun initPluginSpec(context: Context, specs: ItemSpecs) {
        super.initPluginSpec(context, specs)
    }

    override fun runIconClick() {
        // When no activity is found, no editor opens, but the click event below is still reported.
        findActivity()?.let { openEditor(it, item = null) }

        Keditor.clickEvent("moremenu", "codeblock")
    }

    override fun onRequest(request: PluginSpecRequest) {
        // Only EditKeditorItem is handled; every other request falls into the empty branch and is
        // ignored.
        when (request) {
            is PluginSpecRequest.EditKeditorItem -> {
                findActivity()?.let {
                    // This cast throws ClassCastException if the request carries an item of any
                    // other type.
                    openEditor(it, item = request.item as CodeBlockItem)
                }
            }
            else -> {}
        }
    }

    override fun createKeditorItems(focusPosition: Int): List<KeditorItem> {
        // Yields a one-item list, or an empty list when itemSpecs is null, has no "codeblock"
        // spec, or that spec returns null. focusPosition is not used.
        return itemSpecs
            ?.byType("codeblock")
            ?.createKeditorItem()
            ?.let {
                listOf(it)
            }.orEmpty()
    }
}
