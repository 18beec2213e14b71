/*
 * Handles a click on a feed item's board name by passing the item's grpCode and fldId to the
 * holder's listener. It does this only when the item's type reports isBoard; any other click does
 * nothing.
 */
package unnamed;

import android.view.View;

public final class BoardNameClickListener implements View.OnClickListener {

    public final FeedEntry.ArticleFeedItem feedItem;
    public final FeedPresenterHolder holder;

    public BoardNameClickListener(FeedPresenterHolder feedPresenterHolder, FeedEntry.ArticleFeedItem articleFeedItem) {
        this.feedItem = articleFeedItem;
        this.holder = feedPresenterHolder;
    }

    @Override
    public final void onClick(View view) {
        FeedPresenterHolder.Companion companion = FeedPresenterHolder.Companion;
        FeedEntry.ArticleFeedItem feedItem = this.feedItem;
        if (feedItem.getType().isBoard()) {
            ((FeedItemClickHandler) this.holder.listener).onBoardNameClick(feedItem.getGrpCode(), feedItem.getFldId());
        }
    }
}
