/*
 * Receives feed UI events as a FeedPresenter and passes them to the host SubscribeFragment and its
 * view model. Navigation, delete and article clicks are logged to Tiara under Section.top and
 * Page.my_feed, with a layer naming the control that was touched. The unsubscribe handlers log
 * nothing and only open the host's confirm dialog. The real call sits in the lambda handed to that
 * dialog. onClick opens the article first, then logs it with a layer chosen by feed item type, the
 * article's PC URL and the keyword.
 */
package unnamed

import java.util.Objects
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FeedItemType
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

class MyFeedSubscribeListener(
	val host: SubscribeFragment,
) : FeedPresenter {

	override fun onDeleteFromMyFeedClicked(item: FeedEntry.ArticleFeedItem) {
		// The item is deleted through the view model before the hide click is logged.
		host.viewModel.delete(item)
		CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.hide_btn)
	}

	override fun onUnsubscribeBoardClicked(cafeCode: String, boardCode: String) {
		// The unsubscribe only happens once the dialog is confirmed.
		host.showUnsubscribeConfirmDialog { host.viewModel.unsubscribeBoard(cafeCode, boardCode) }
	}

	override fun onUnsubscribeFriendClicked(cafeCode: String, boardCode: String) {
		host.showUnsubscribeConfirmDialog { host.viewModel.unsubscribeFriend(cafeCode, boardCode) }
	}

	override fun onUnsubscribeHotpleClicked(cafeCode: String, boardCode: String) {
		host.showUnsubscribeConfirmDialog { host.viewModel.unsubscribeHotple(cafeCode, boardCode) }
	}

	override fun onUnsubscribeKeywordClicked(pattern: String, cafeCode: String, boardCode: String) {
		// The pattern comes first in this method but is passed last to unsubscribeKeyword.
		host.showUnsubscribeConfirmDialog { host.viewModel.unsubscribeKeyword(cafeCode, boardCode, pattern) }
	}

	override fun onUserInfoClick(cafeCode: String, memberId: String) {
		host.openProfile(cafeCode, memberId)
		CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.member_profile)
	}

	override fun onBoardNameClick(cafeCode: String, boardCode: String) {
		host.openArticleList(cafeCode, boardCode)
		CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.board_title)
	}

	override fun onCafeInfoClick(cafeCode: String) {
		host.openCafeHome(cafeCode)
		CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.cafe_profile)
	}

	override fun onClick(
		openNewTab: Boolean,
		cafeCode: String,
		boardCode: String,
		articleId: String,
		articleUrl: String,
		itemType: FeedItemType,
		keyword: String,
	) {
		host.openArticle(openNewTab, cafeCode, boardCode, articleId, articleUrl)

		// Used as a value, this when must cover every FeedItemType, so a new enum constant stops
		// compilation until it is mapped to a layer.
		val tiaraLayer: Layer = when (itemType) {
			FeedItemType.KEYWORD -> Layer.feed_keyword
			FeedItemType.FRIEND -> Layer.feed_following
			FeedItemType.HOTPLE -> Layer.feed_hot_issue
			FeedItemType.BOARD -> Layer.feed_board
		}

		// If makePcUrl returns null, requireNonNull throws NullPointerException after the article
		// has already opened, so the click is not logged.
		val clickParams = TiaraClickInfo(
			Objects.requireNonNull(CafeTextUtils.makePcUrl(cafeCode, boardCode, articleId)),
			keyword
		)
		CafeTiaraLogger.click(Section.top, Page.my_feed, tiaraLayer, clickParams)
	}
}
