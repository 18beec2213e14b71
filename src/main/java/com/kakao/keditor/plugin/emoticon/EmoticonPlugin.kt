/*
 * Editor plugin that inserts, renders and converts emoticon items. Requests arrive through
 * onRequest. AddEmoticon inserts the item into a focused paragraph, or otherwise at the focused
 * position. GetEmoticonKeyboard returns a keyboard whose URI lookups go through emoticonProvider
 * and whose packs come from activeEmoticons. toCdmItem and toKeditorItem convert between items and
 * CDM attribute maps using the shared key constants. onItemBound pushes the item and focus state
 * into the data binding.
 */
package com.kakao.keditor.plugin.emoticon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.KeditorState
import com.kakao.keditor.cdm.CDM
import com.kakao.keditor.event.EventFlow
import com.kakao.keditor.exception.NotMatchedModelException
import com.kakao.keditor.plugin.KeditorPlugin
import com.kakao.keditor.plugin.KeditorPluginType
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.AlignmentType
import com.kakao.keditor.plugin.emoticon.databinding.KeItemEmoticonBinding
import com.kakao.keditor.plugin.emoticon.request.AddEmoticon
import com.kakao.keditor.plugin.emoticon.request.GetEmoticonKeyboard
import com.kakao.keditor.plugin.insert
import com.kakao.keditor.plugin.paragraph.ParagraphItem
import com.kakao.keditor.plugin.paragraph.insert
import com.kakao.keditor.request.KeditorRequest
import com.kakao.keditor.request.RenderingRequest
import com.kakao.keditor.request.RequestHandler
import com.kakao.keditor.standard.getOr
import com.kakao.kemoticon.EmoticonKeyboard

/**
 * Emoticon editor plugin
 *
 * @property emoticonProvider [KeditorEmoticonProvider] for conversion between emoticon ID and URI
 * @property activeEmoticons List of emoticons to use. Default value follows [Keditor#getConfig].
 */
@KeditorPluginType(type = "emoticon")
class EmoticonPlugin(
    editorId: Int,
    flow: EventFlow
) : KeditorPlugin<EmoticonItem>(
    editorId,
    flow
),
    RequestHandler {

    /**
     * The keyboard lambdas read this property at each lookup, so assigning another provider also
     * changes keyboards that were already built.
     */
    var emoticonProvider: KeditorEmoticonProvider = KakaoEmoticonProvider

    // Editor-local config takes precedence over the global config
    val activeEmoticons: List<String> =
        (if (Keditor.localConfigs.getOr(editorId, null)?.containsKey(EMOTICON_SET) == true) {
            // The value is computed once at construction. The !! holds because this branch already
            // found the key in this editor's map. A value that is not a List gives the five
            // defaults.
            Keditor.localConfigs[editorId]!![EMOTICON_SET] as? List<String>
        } else {
            // This branch runs only when the editor has no local entry. A local entry of the wrong
            // type therefore yields the defaults, not this global value.
            Keditor.config[EMOTICON_SET] as? List<String>
        }) ?: listOf("friends1", "niniz", "friends2", "face", "frog")

    override var layout: Int = R.layout.ke_item_emoticon

    override fun onRequest(request: KeditorRequest) {
        when (request) {
            is AddEmoticon -> {
                // A focused paragraph takes the emoticon through the paragraph insert extension,
                // with this plugin and the event flow. Any other focus uses the plugin-level
                // insert at the same position.
                if (request.focusedItem is ParagraphItem) {
                    (request.focusedItem as? ParagraphItem)?.insert(
                        this,
                        request.focusedPosition,
                        flow,
                        request.emoticonItem.also {
                            // Pending focus is cleared before insertion, so onItemBound will not
                            // request focus for this item.
                            it.hasPendingFocus = false
                        }
                    )
                } else {
                    insert(request.focusedPosition, request.emoticonItem.also { it.hasPendingFocus = false })
                }
            }
            is GetEmoticonKeyboard -> {
                // A new keyboard is built on every request and handed to the callback. Animation
                // is flagged only when the extension is exactly "gif", so "GIF" passes false.
                request.callback.invoke(
                    EmoticonKeyboard(
                        request.context,
                        { packId: String, emoticonId: String, sidx: Int, ext: String, isLowQuality: Boolean ->
                            emoticonProvider.getEmoticonUri(
                                packId, emoticonId, sidx, ext == "gif", isLowQuality
                            )
                        },
                        { packId, isLowQuality -> emoticonProvider.getEmoticonTabIconUri(packId, isLowQuality) },
                        activeEmoticons
                    ).apply {
                        // The click listener is attached only when the request supplies one.
                        request.emoticonClickListener?.let { setEmoticonClickListener(it) }
                    }
                )
            }
            else -> {}
        }
    }

    override fun onViewCreated(parent: ViewGroup, layoutInflater: LayoutInflater): View {
        // The view is inflated without attaching it to the parent. onItemBound later fetches the
        // binding again through DataBindingUtil.bind.
        return DataBindingUtil.inflate<KeItemEmoticonBinding>(layoutInflater, layout, parent, false).root
    }

    override fun typeOf(type: String): Boolean = type == "emoticon"

    override fun toCdmItem(item: KeditorItem): CDM.Item {
        if (item !is EmoticonItem) throw NotMatchedModelException()
        // The pack ID goes under TYPE and the emoticon ID under NAME. toKeditorItem reads them
        // back from these same keys.
        return CDM.Item(
            type = "emoticon",
            attribute = mapOf(
                SRC to item.src,
                TYPE to item.packId,
                NAME to item.id,
                ALIGN to item.alignment.toCdm(AlignmentType.Others),
                IS_ANIMATION to item.isAnimation
            )
        )
    }

    override fun onItemBound(view: View, item: EmoticonItem, position: Int, editorState: KeditorState) {
        super.onItemBound(view, item, position, editorState)
        // If bind returns null, the safe calls below skip every step.
        val binding = DataBindingUtil.bind<KeItemEmoticonBinding>(view)
        binding?.item = item
        // Focus is one-shot: it is requested once and then cleared, so rebinding the same item
        // does not take focus again.
        if (item.hasPendingFocus) {
            binding?.root?.requestFocusFromTouch()
            item.hasPendingFocus = false
        }
        // The highlight follows the editor's focused position, so it is recalculated each time
        // this row is rebound.
        binding?.hasFocus = editorState.focusedItemPosition == position
    }

    override fun toKeditorItem(context: Context, item: CDM.Item): EmoticonItem {
        // Each required attribute must be present with the right type. Otherwise require throws
        // IllegalArgumentException, naming the value it found.
        require(item.attribute != null) { "Emoticon attribute must not be null" }
        val type = item.attribute!![TYPE]
        require(type is String) { "Emoticon type must be a String. Found: $type" }

        val name = item.attribute!![NAME]
        require(name is String) { "Emoticon name must be a String. Found: $name" }

        // The extension is dropped, so "abc.png" gives "abc". A name with no dot is kept whole.
        val id = name.substringBefore('.')

        val src = item.attribute!![SRC]
        require(src is String) { "Emoticon src must be a String. Found: $src" }

        // IS_ANIMATION is not read back; the new item recomputes it from the pack ID. A missing
        // ALIGN passes null to byNameText.
        return EmoticonItem(
            packId = type,
            id = id,
            src = src,
            alignment = Alignment.byNameText(
                item.attribute!![ALIGN]?.toString(),
                AlignmentType.Others
            )
        )
    }

    override fun onRenderingRequest(view: View, request: RenderingRequest) {
        // nothing
    }
}
