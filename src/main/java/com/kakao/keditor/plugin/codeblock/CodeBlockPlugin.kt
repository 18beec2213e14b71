/*
 * Plugs code blocks into the editor: items are shown through a data-bound layout, created or
 * edited in CodeBlockEditorActivity, and converted to and from CDM items. The picker delegate
 * starts that activity with the item being edited and the language list. The result comes back
 * through onActivityResult, which posts an AddCodeBlock internal request. onRequest then either
 * updates and refreshes the focused position for an edit, or inserts a new item, going through the
 * paragraph insert path when a paragraph is focused. supportedLanguages is shared by the picker
 * intent and by toKeditorItem, which maps CDM language names onto it.
 */
package com.kakao.keditor.plugin.codeblock

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.KeditorState
import com.kakao.keditor.cdm.CDM
import com.kakao.keditor.event.EventFlow
import com.kakao.keditor.event.common.InternalRequest
import com.kakao.keditor.event.common.RefreshPosition
import com.kakao.keditor.event.common.UpdateItem
import com.kakao.keditor.exception.NotMatchedModelException
import com.kakao.keditor.plugin.HasItemDecoration
import com.kakao.keditor.plugin.KeditorPlugin
import com.kakao.keditor.plugin.KeditorPluginType
import com.kakao.keditor.plugin.PickerSupporter
import com.kakao.keditor.plugin.findActivity
import com.kakao.keditor.plugin.findKeditorView
import com.kakao.keditor.plugin.insert
import com.kakao.keditor.plugin.codeblock.databinding.KeItemCodeBlockBinding
import com.kakao.keditor.plugin.codeblock.editor.CodeBlockEditorActivity
import com.kakao.keditor.plugin.codeblock.request.AddCodeBlock
import com.kakao.keditor.plugin.codeblock.request.OpenCodeBlockEditor
import com.kakao.keditor.plugin.paragraph.ParagraphItem
import com.kakao.keditor.plugin.paragraph.insert
import com.kakao.keditor.request.KeditorRequest
import com.kakao.keditor.request.RenderingRequest
import com.kakao.keditor.request.RequestHandler
import com.kakao.keditor.request.item
import com.kakao.keditor.standard.getOr
import com.kakao.keditor.type

import java.util.Locale

@KeditorPluginType("codeblock")
class CodeBlockPlugin(
        editorId: Int,
        flow: EventFlow
) : KeditorPlugin<CodeBlockItem>(editorId, flow), PickerSupporter, RequestHandler,
        HasItemDecoration {

    /**
     * When set, this callback replaces the default result handling in onActivityResult entirely.
     */
    override var onActivityResult: ((Int, Int, Intent?) -> Unit)? = null

    override fun itemDecoration(): RecyclerView.ItemDecoration {
        return CodeBlockItemDecoration
    }

    // Falls back to the plugin's own index among the active plugins when no request code was set
    override var requestCode: Int = -1
        get() {
            // -1 marks an unset code, and the getter also returns -1 when no editor view is found.
            return if (field == -1) {
                findKeditorView()?.let { keditorView ->
                    keditorView.activePlugins.indexByType(type(CodeBlockItem::class.java))
                } ?: -1
            } else {
                field
            }
        }

    override var layout: Int = R.layout.ke_item_code_block

    // Editor-local configuration takes precedence over the global one
    var supportedLanguages: ArrayList<String> =
            (if (Keditor.localConfigs.getOr(editorId, null) != null
                    && Keditor.localConfigs.getValue(editorId).containsKey(CODE_BLOCK_LANGUAGES)) {
                // A value that is not an ArrayList makes this cast yield null, which falls through
                // to the built-in list below, not to the global config.
                Keditor.localConfigs.getValue(editorId)[CODE_BLOCK_LANGUAGES] as? ArrayList<String>
            } else {
                Keditor.config[CODE_BLOCK_LANGUAGES] as? ArrayList<String>
            })
                    ?: arrayListOf("HTML", "Javascript", "Python", "Java", "C++", "Kotlin", "Swift", "PHP", "Go", "C#", "SQL", "Scala", "R")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The elvis branch runs only when the callback is null, because invoke on a non-null
        // callback returns Unit; ifResultSuccess then reads the returned "data" item and
        // "is_edit_flag".
        onActivityResult?.invoke(requestCode, resultCode, data)
                ?: ifResultSuccess(requestCode, resultCode, data) { intent ->
                    intent.getSerializableExtra("data")?.let {
                        post(InternalRequest(AddCodeBlock(it as CodeBlockItem,
                                intent.getBooleanExtra("is_edit_flag", false))))
                    }
                }
    }

    override fun onRequest(request: KeditorRequest) {
        when (request) {
            is AddCodeBlock -> {
                // Edits replace the item at the focused position and then post a refresh for that
                // position; new items are inserted at the focused position instead.
                if (request.isEdited) {
                    flow.post(UpdateItem(request.focusedPosition, request.item))
                    flow.post(RefreshPosition(request.focusedPosition))
                } else {
                    if (request.focusedItem is ParagraphItem) {
                        // With a focused paragraph, insertion goes through the paragraph insert
                        // extension with this plugin and the flow; otherwise the plugin's own
                        // insert is used.
                        request.item<ParagraphItem>()?.insert(this, request.focusedPosition, flow, request.item)
                    } else {
                        insert(request.focusedPosition, request.item)
                    }
                }
            }
            is OpenCodeBlockEditor -> {
                pickerDelegate(flow, request.codeBlockItem)
            }
        }
    }

    /**
     * A null editItem opens the activity without "data" for a new block; requestCode is resolved
     * through its getter at launch, and the result returns under that code.
     */
    override var pickerDelegate: (EventFlow, KeditorItem?) -> Unit = { _, editItem ->
        findActivity()?.let { activity ->
            val intent = Intent(activity, CodeBlockEditorActivity::class.java)
            editItem?.let {
                intent.putExtra("data", it as CodeBlockItem)
            }
            intent.putExtra("languages", supportedLanguages)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    override fun onViewCreated(parent: ViewGroup, layoutInflater: LayoutInflater): View {
        val binding: KeItemCodeBlockBinding = DataBindingUtil.inflate(
                layoutInflater,
                layout,
                parent, false
        )
        return binding.root
    }

    override fun onRenderingRequest(view: View, request: RenderingRequest) {

    }

    override fun onItemBound(view: View, item: CodeBlockItem, position: Int, editorState: KeditorState) {
        super.onItemBound(view, item, position, editorState)
        DataBindingUtil.bind<KeItemCodeBlockBinding>(view)?.apply {
            // Only the item at the editor's focused position is bound with hasFocus true.
            hasFocus = position == editorState.focusedItemPosition
            this.item = item
        }
    }

    override fun toKeditorItem(context: Context, item: CDM.Item): CodeBlockItem {
        return CodeBlockItem().apply {
            item.attribute?.run {
                // A missing "text" attribute becomes an empty string; a null attribute map leaves
                // the item's defaults untouched.
                this@apply.code = this["text"]?.toString().orEmpty()

                // Matching ignores case, so "kotlin" maps to the listed "Kotlin"; an unknown
                // language falls back to the first supported name, and an empty list gives the
                // string "null".
                this@apply.languageName = supportedLanguages.firstOrNull {
                    it.toLowerCase(Locale.ROOT) == this["language"].toString().toLowerCase(Locale.ROOT)
                } ?: supportedLanguages.firstOrNull().toString()
            }
        }
    }

    override fun toCdmItem(item: KeditorItem): CDM.Item {
        if (item !is CodeBlockItem) {
            throw NotMatchedModelException()
        }

        // Languages are stored lowercased and restored by toKeditorItem's case-insensitive match,
        // e.g. "C++" saves as "c++" and loads back as "C++".
        val map: MutableMap<String, Any?> = mutableMapOf(
                "text" to item.code,
                "language" to item.languageName.toLowerCase(Locale.ROOT)
        )

        return CDM.Item(type = item.type, attribute = map)
    }

    override fun typeOf(type: String): Boolean {
        return type == "codeblock"
    }
}
