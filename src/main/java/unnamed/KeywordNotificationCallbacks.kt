/*
 * Handles the notification and unsubscribe clicks for one Keyword. A notification choice is saved
 * through updatePushSetting with the keyword's id, and a choice that turns push off also sends a
 * Tiara click event. An unsubscribe click only asks the controller to show its dialog for this
 * keyword.
 */
package unnamed

import net.daum.android.cafe.activity.setting.keyword.state.NotificationState
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Keyword

class KeywordNotificationCallbacks(
    val viewModel: ListFragmentController,
    val keyword: Keyword,
) : KeywordListener {

    override fun onClickNotification(state: NotificationState) {
        viewModel.model.updatePushSetting(
            keywordId = keyword.id,
            state = state,
        )

        if (state.isNo) {
            TiaraTracker.click(
                section = Section.top,
                page = Page.setting_page,
                layer1 = Layer.noti_keyword_push_off,
            )
        }
    }

    override fun onClickUnsubscribe() {
        viewModel.showUnsubscribeDialog(keyword = keyword)
    }
}
