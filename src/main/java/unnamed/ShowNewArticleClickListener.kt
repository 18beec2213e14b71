/*
 * On a click, asks the subscribe fragment's view model to show the new-article button if there is
 * a new feed, then logs the click with section top, page my_feed and layer top_feed_btn.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

internal class ShowNewArticleClickListener(val subscribeFragment: SubscribeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        this.subscribeFragment.viewModel.showNewArticleButtonIfHasNewFeed()
        CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.top_feed_btn)
    }
}
