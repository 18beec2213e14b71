/*
 * Forwards menu actions for one article feed item to the host's listener: delete passes the whole
 * item, and unsubscribe picks a listener call from the item's type.
 */
package unnamed;

import net.daum.android.cafe.activity.myfeed.subscribe.entity.FeedItemType;

public final class FeedItemClickListener implements FeedItemActionListener {

    public final FeedPresenterHolder host;
    public final FeedEntry.ArticleFeedItem item;

    public FeedItemClickListener(final FeedPresenterHolder host, final FeedEntry.ArticleFeedItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClickDeleteFromMyFeed() {
        this.host.listener.onDeleteFromMyFeedClicked(this.item);
    }

    @Override
    public void onClickUnsubscribe() {
        final FeedItemType itemType = this.item.getType();
        // Chosen by the type's ordinal: 3 unsubscribes a friend by group code and user id, 2 a
        // board by group code and folder id, and 1 a hotple by group id rather than group code; 0
        // and any other ordinal do nothing.
        switch (itemType.ordinal()) {
            default: {
                return;
            }
            case 3: {
                this.host.listener.onUnsubscribeFriendClicked(this.item.getGrpCode(), this.item.getUserId());
                return;
            }
            case 2: {
                this.host.listener.onUnsubscribeBoardClicked(this.item.getGrpCode(), this.item.getFldId());
                return;
            }
            case 1: {
                this.host.listener.onUnsubscribeHotpleClicked(this.item.getGrpId(), this.item.getFldId());
                return;
            }
            case 0: {
                return;
            }
        }
    }

}
