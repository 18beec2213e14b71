/*
 * On a click, calls loadInit on the subscribe fragment's view model. It then logs the click to
 * Tiara as the new-post button in the top section of the my-feed page.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

class NewPostClickListener(
    private val fragment: SubscribeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.loadInit()
        sendTiara()
    }

    private fun sendTiara() {
        CafeTiaraLogger.click(
            Section.top,
            Page.my_feed,
            Layer.new_post_btn
        )
    }
}
