package unnamed

import net.daum.android.cafe.activity.myfeed.subscribe.entity.FeedItemType

/**
 * What the rows of the subscribed feed report to their screen (MyFeedSubscribeListener): opening a
 * profile, cafe, board or article, and the more-menu's delete and unsubscribe choices.
 */
interface FeedPresenter {
    fun onDeleteFromMyFeedClicked(item: FeedEntry.ArticleFeedItem)

    fun onUnsubscribeBoardClicked(cafeCode: String, boardCode: String)

    fun onUnsubscribeFriendClicked(cafeCode: String, boardCode: String)

    fun onUnsubscribeHotpleClicked(cafeCode: String, boardCode: String)

    fun onUnsubscribeKeywordClicked(pattern: String, cafeCode: String, boardCode: String)

    fun onUserInfoClick(cafeCode: String, memberId: String)

    fun onBoardNameClick(cafeCode: String, boardCode: String)

    fun onCafeInfoClick(cafeCode: String)

    fun onClick(
        openNewTab: Boolean,
        cafeCode: String,
        boardCode: String,
        articleId: String,
        articleUrl: String,
        itemType: FeedItemType,
        keyword: String,
    )
}
