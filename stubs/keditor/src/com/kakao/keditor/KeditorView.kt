// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.kakao.keditor.internal.KeditorAdapter
import com.kakao.keditor.plugin.attrs.item.Location
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.html.HtmlItem
import com.kakao.keditor.plugin.itemspec.file.FileItem
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import com.kakao.keditor.plugin.itemspec.poll.PollItem
import com.kakao.keditor.plugin.itemspec.poll.PollSubItem
import com.kakao.keditor.plugin.itemspec.video.VideoItem
import com.kakao.keditor.plugin.pluginspec.image.ImageItem
import com.kakao.keditor.request.KeditorRequest
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ViewRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The editor: a plain vertical list of the document's items (see [KeditorAdapter]). It reads a
 * document from its JSON ([load]) and writes it back ([exportToJson]); a document loaded and not
 * changed is exported as it was loaded. It takes the requests posted through [KeEvent] once
 * [Keditor.initEditorView] set it up.
 */
class KeditorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    private val keditorAdapter = KeditorAdapter { modified = true }
    private var loadedJson: String? = null
    private var modified = false

    private val requestReceiver: (KeditorRequest) -> Unit = { request -> handle(request) }

    init {
        layoutManager = KeditorLayoutManager(context)
        adapter = keditorAdapter
        keditorAdapter.setItems(listOf(ParagraphItem()))
    }

    internal fun attachToEventBus() {
        KeEvent.unregister(requestReceiver)
        KeEvent.register(requestReceiver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KeEvent.unregister(requestReceiver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Keditor.isInitialized(this)) attachToEventBus()
    }

    private fun handle(request: KeditorRequest) {
        when (request) {
            is ViewRequest.ResetAllItems -> {
                keditorAdapter.setItems(listOf(ParagraphItem()))
                modified = true
            }
            is ViewRequest.InsertKeditorItem -> {
                keditorAdapter.addItem(request.item)
                modified = true
            }
            is ViewRequest.RequestFocusToFirstTextItem -> {
                findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
            }
        }
    }

    /** Hands the document's items to [block], at once. */
    fun getItems(block: (List<KeditorItem>) -> Unit) {
        block(keditorAdapter.items.toList())
    }

    /** Every uploadable of the document, poll options with an image included. */
    fun allUploadableItems(): List<Uploadable> =
            keditorAdapter.items.flatMap { item ->
                when (item) {
                    is PollItem -> item.subItems.filter { it.src.isNotBlank() }
                    is Uploadable -> listOf(item)
                    else -> emptyList()
                }
            }

    /** The uploadables still on the device (not uploaded yet, or failed). */
    fun localUploadableItems(): List<Uploadable> = allUploadableItems().filter { it.location != Location.UPLOADED }

    fun hasLocalUploadableItems(): Boolean = localUploadableItems().isNotEmpty()

    fun uploadFailedItems(): List<Uploadable> = allUploadableItems().filter { it.location == Location.FAILED }

    /** True when the document has no item with content. */
    fun isEmpty(): Boolean = keditorAdapter.items.all { it is ParagraphItem && it.text.isBlank() }

    /** True when the document changed since it was made or last loaded. */
    fun isModified(): Boolean = modified

    fun setReadOnly() {
        keditorAdapter.readOnly = true
    }

    /** The stand-in opens no picker of its own, so no result is its (View has this hook in the platform classes). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /** Replaces the document with the one [json] holds. */
    fun load(json: String) {
        val items = mutableListOf<KeditorItem>()
        try {
            collectItems(JSONObject(json), items)
        } catch (e: Exception) {
            if (json.isNotBlank()) items.add(ParagraphItem(json))
        }
        if (items.none { it is ParagraphItem }) items.add(ParagraphItem())
        keditorAdapter.setItems(items)
        loadedJson = json
        modified = false
    }

    /** The document as JSON: {"version", "document": {"items": [{"type", ...}]}}. */
    fun exportToJson(): String {
        val loaded = loadedJson
        if (!modified && loaded != null) return loaded
        val array = JSONArray()
        keditorAdapter.items.forEach { item -> toJson(item)?.let { array.put(it) } }
        return JSONObject()
                .put("version", CDM_VERSION)
                .put("document", JSONObject().put("items", array))
                .toString()
    }

    private fun toJson(item: KeditorItem): JSONObject? {
        val json = JSONObject().put("type", item.type)
        return when (item) {
            is ParagraphItem -> json.put("text", item.text.toString())
            is ImageItem -> json.put("src", item.src).put("width", item.originWidth).put("height", item.originHeight)
                    .put("mimeType", item.mimeType ?: "")
            is VideoItem -> json.put("url", item.url).put("thumbnail", item.thumbnail).put("width", item.width)
                    .put("height", item.height).put("host", item.host)
            is FileItem -> json.put("src", item.src).put("name", item.name).put("size", item.size)
                    .put("mimeType", item.mimeType ?: "")
            is PollItem -> json.put("title", item.title).put("options", JSONArray().apply {
                item.subItems.forEach { put(JSONObject().put("text", it.text).put("src", it.src)) }
            })
            is HtmlItem -> json.put("source", item.source)
            else -> null
        }
    }

    /** Reads the items of a document: every object with a known "type", at any depth. */
    private fun collectItems(json: JSONObject, out: MutableList<KeditorItem>) {
        val item = fromJson(json)
        if (item != null) {
            out.add(item)
            return
        }
        json.keys().forEach { key ->
            when (val value = json.opt(key)) {
                is JSONObject -> collectItems(value, out)
                is JSONArray -> for (i in 0 until value.length()) {
                    (value.opt(i) as? JSONObject)?.let { collectItems(it, out) }
                }
            }
        }
    }

    private fun fromJson(json: JSONObject): KeditorItem? {
        fun location(src: String) = if (src.startsWith("http")) Location.UPLOADED else Location.LOCAL
        return when (json.optString("type")) {
            "paragraph" -> ParagraphItem(json.optString("text"))
            "image" -> ImageItem().apply {
                src = json.optString("src")
                originWidth = json.optInt("width")
                originHeight = json.optInt("height")
                mimeType = json.optString("mimeType").ifEmpty { null }
                location = location(src)
            }
            "video" -> VideoItem().apply {
                url = json.optString("url")
                thumbnail = json.optString("thumbnail")
                width = json.optInt("width")
                height = json.optInt("height")
                host = json.optString("host")
                location = location(url)
            }
            "file" -> json.optString("src").let { src ->
                FileItem(src, json.optString("name"), json.optLong("size"), json.optString("mimeType").ifEmpty { null }, location(src))
            }
            "poll" -> PollItem(json.optString("title")).apply {
                val options = json.optJSONArray("options") ?: JSONArray()
                for (i in 0 until options.length()) {
                    val option = options.optJSONObject(i) ?: continue
                    val src = option.optString("src")
                    subItems.add(PollSubItem(option.optString("text"), src, location(src)))
                }
            }
            "html" -> HtmlItem().apply { source = json.optString("source") }
            else -> null
        }
    }
}
