/*
 * Copies text to the system clipboard as a plain text clip and reports the outcome with toasts.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import net.daum.android.cafe.util.ToastUtil

object ClipboardUtil {
    @JvmStatic
    fun copy(
        context: Context,
        text: String?,
        successMessageResId: Int
    ) {
        // One message id serves both outcomes, so empty text shows the success message id.
        copy(context, text, successMessageResId, successMessageResId)
    }

    @JvmStatic
    fun copy(
        context: Context,
        text: String?,
        successMessageResId: Int,
        errorMessageResId: Int
    ) {
        // Null or empty text copies nothing and shows only the error toast.
        if (text == null || text.isEmpty()) {
            ToastUtil.showToast(context, errorMessageResId)
            return
        }

        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        // Escaping "&num" to "&amp;num" makes HTML decoding in fromHtml yield the literal "&num"
        // instead of reading it as an entity. The clip label is "comment".
        val clip = ClipData.newPlainText(
            "comment",
            text.replace("&num", "&amp;num").fromHtml()
        )
        clipboardManager.setPrimaryClip(clip)

        if (AndroidVersions.isBelowTiramisu()) { // Android 13 미만에서만 토스트 표시
            ToastUtil.showToast(context, successMessageResId)
        }
    }
}
