/*
 * Logs a top-button click using the owner's current tiara section and page.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.external.tiara.Layer

class TopButtonClickListener(@JvmField val owner: WebViewHost) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null section means the click logs nothing.
        val request = owner.tiaraSection ?: return
        CafeTiaraLogger.click(request.section, request.page, Layer.top_btn)
    }
}
