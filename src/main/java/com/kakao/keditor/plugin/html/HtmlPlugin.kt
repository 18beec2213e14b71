/*
 * Plugs HTML blocks into the editor: it inflates and binds each HtmlItem row, converts between
 * HtmlItem and CDM items, and opens HtmlEditorActivity to create or edit one. An OpenHtmlEditor
 * request goes to pickerDelegate, which starts the activity with requestCode. onActivityResult
 * unpacks the result and posts it as an AddHtml internal request. onRequest then handles AddHtml
 * in one of two ways. For an edit, it updates and refreshes the focused position. Otherwise it
 * inserts the item there, through the paragraph-aware insert when the focused item is a
 * ParagraphItem.
 */
package com.kakao.keditor.plugin.html

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.KeditorState
import com.kakao.keditor.type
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
import com.kakao.keditor.plugin.html.databinding.KeItemHtmlBinding
import com.kakao.keditor.plugin.html.editor.HtmlEditorActivity
import com.kakao.keditor.plugin.html.request.AddHtml
import com.kakao.keditor.plugin.html.request.OpenHtmlEditor
import com.kakao.keditor.plugin.paragraph.ParagraphItem
import com.kakao.keditor.plugin.paragraph.insert
import com.kakao.keditor.request.KeditorRequest
import com.kakao.keditor.request.RenderingRequest
import com.kakao.keditor.request.RequestHandler
import com.kakao.keditor.request.item

/**
 * Html Plugin
 *
 * @param editorId 에디터 ID.
 * @param flow [EventFlow] 객체.
 */
@KeditorPluginType(type = HTML)
class HtmlPlugin(
    editorId: Int,
    flow: EventFlow,
) : KeditorPlugin<HtmlItem>(editorId, flow), PickerSupporter, RequestHandler, HasItemDecoration {

    /**
     * 할당되어 있으면 기본 결과 처리 대신 호출된다.
     */
    override var onActivityResult: ((Int, Int, Intent?) -> Unit)? = null

    /**
     * 이 플러그인이 담당하는 requestCode를 반환한다.
     * 보통 ```findKeditorView(this).activePlugins.indexByType(type(HtmlItem::class.java))```이 반환값이 되지만,
     * 직접 구현단에서 할당하여 사용할 수 있다.
     */
    override var requestCode: Int = -1
        get() {
            // -1 means unset. In that case the code is looked up on every read as this plugin's
            // index among the active plugins, and it stays -1 if no editor view is found or the
            // lookup gives null.
            if (field == -1) {
                return findKeditorView(this)?.activePlugins?.indexByType(type(HtmlItem::class.java)) ?: -1
            }
            return field
        }

    /**
     * [HtmlEditorActivity]를 실행하는 inner function를 할당받는다.
     * editItem이 null이면 생성 모드, null이 아니면 수정 모드이다.
     */
    override var pickerDelegate: (EventFlow, KeditorItem?) -> Unit = { _, editItem ->
        findActivity(this)?.let { activity ->
            Intent(activity, HtmlEditorActivity::class.java).apply {
                // Only edit mode attaches the item as the DATA extra, so a null editItem opens an
                // empty editor. The cast throws if the item is not an HtmlItem. If no activity is
                // found, nothing is started.
                editItem?.let { putExtra(DATA, it as HtmlItem) }
            }.let { intent ->
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    override var layout: Int = R.layout.ke_item_html

    override fun onViewCreated(parent: ViewGroup, layoutInflater: LayoutInflater): View {
        // Passes false so the row is not attached to parent; the RecyclerView attaches it later.
        val binding: KeItemHtmlBinding = DataBindingUtil.inflate(layoutInflater, layout, parent, false)
        return binding.root
    }

    /**
     * Stores the source under the TEXT key; any other item type raises NotMatchedModelException.
     */
    override fun toCdmItem(item: KeditorItem): CDM.Item =
        when (item) {
            is HtmlItem -> CDM.Item(type = item.type, attribute = mutableMapOf(TEXT to item.source))
            else -> throw NotMatchedModelException()
        }

    /**
     * Does nothing, so HTML rows ignore rendering requests.
     */
    override fun onRenderingRequest(view: View, request: RenderingRequest) {}

    /**
     * onActivityResult가 호출되면 가장 먼저 [onActivityResult]를 호출하고, 수행하지 않았으면 [ifResultSuccess]를 호출한다.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An assigned callback takes over entirely. Its invoke returns Unit, not null, so the ?:
        // fallback runs only when the callback is unassigned.
        onActivityResult?.invoke(requestCode, resultCode, data)
            ?: ifResultSuccess(requestCode, resultCode, data) {
                // A missing DATA extra posts nothing. IS_EDIT_FLAG defaults to false, so a result
                // without it is treated as a new insert.
                it.getSerializableExtra(DATA)?.let { item ->
                    post(
                        InternalRequest(
                            AddHtml(
                                item = item as HtmlItem,
                                isEdited = it.getBooleanExtra(IS_EDIT_FLAG, false)
                            )
                        )
                    )
                }
            }
    }

    override fun toKeditorItem(context: Context, item: CDM.Item): HtmlItem {
        return HtmlItem().apply {
            // A missing attribute map or TEXT entry gives an empty source, matching the key that
            // toCdmItem writes.
            source = item.attribute?.get(TEXT)?.toString() ?: ""
        }
    }

    /**
     * @see RequestHandler.onRequest
     */
    override fun onRequest(request: KeditorRequest) {
        // Requests other than AddHtml and OpenHtmlEditor are ignored.
        when (request) {
            is AddHtml -> {
                when {
                    // The edit check comes first, so an edited item replaces the focused one even
                    // when that item is a paragraph. UpdateItem is posted, then RefreshPosition
                    // for the same position.
                    request.isEdited -> {
                        flow.post(UpdateItem(request.focusedPosition, request.item))
                        flow.post(RefreshPosition(request.focusedPosition))
                    }
                    // When a paragraph has focus, insertion goes through the paragraph's own
                    // insert, which also receives the flow. If item<ParagraphItem> yields null,
                    // nothing is inserted.
                    request.focusedItem is ParagraphItem -> {
                        item<ParagraphItem>(request)?.insert(
                            plugin = this,
                            position = request.focusedPosition,
                            flow = flow,
                            items = arrayOf(request.item)
                        )
                    }
                    else -> {
                        // In every other case the generic plugin insert places the item at the
                        // focused position.
                        insert(
                            plugin = this,
                            position = request.focusedPosition,
                            items = arrayOf(request.item)
                        )
                    }
                }
            }
            is OpenHtmlEditor -> {
                // Passes the request's item, so a null htmlItem opens the default editor in create
                // mode and a non-null one opens it in edit mode.
                pickerDelegate.invoke(flow, request.htmlItem)
            }
        }
    }

    /**
     * Returns the shared singleton, so every call yields the same decoration instance.
     */
    override fun itemDecoration(): RecyclerView.ItemDecoration = HtmlItemDecoration

    override fun onItemBound(view: View, item: HtmlItem, position: Int, editorState: KeditorState) {
        super.onItemBound(view, item, position, editorState)
        // Sets the focus flag to true only for the row at the editor's focused position. If no
        // binding is found for the view, nothing is set.
        DataBindingUtil.bind<KeItemHtmlBinding>(view)?.setHasFocus(position == editorState.focusedItemPosition)
    }

    /**
     * Matches only the exact HTML type string.
     */
    override fun typeOf(type: String): Boolean = type == HTML
}
