package unnamed

import com.kakao.keditor.plugin.attrs.item.Uploadable
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType

/**
 * A writing screen that the editor's image, video and link plugins ask before attaching: how many
 * more items of a type fit, and the open graph of a pasted link.
 */
interface AttachableActivity {
    /**
     * uploads and uploadableItems are the items of an edit in progress (null when none). onResult
     * gets the remaining count, the maximum count and the byte limit; it is not called when the
     * limit is reached.
     */
    fun requestAttachableCount(
        uploadableType: KeditorUploadableType,
        uploads: List<Uploadable>? = null,
        uploadableItems: List<Uploadable>? = null,
        onResult: (Int, Int, Long) -> Unit,
    )

    fun loadOpenGraph(url: String, onLoaded: (LinkAttachment) -> Unit)
}
