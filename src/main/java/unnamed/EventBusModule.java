/*
 * Supplies event bus objects for interest articles, my notices, chat, bookmarks and applications.
 * Each provide method builds a new bus on every call and keeps no instance of its own, so two
 * calls never return the same object.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.apply.event.ApplyEventBus;
import net.daum.android.cafe.activity.setting.interest.InterestArticleEventBus;

public final class EventBusModule {
    public static final int $stable = 0;

    public final InterestArticleEventBus provideInterestArticleEventBus() {
        return new InterestArticleEventBus();
    }

    public final MyNoticeEventBus provideMyNoticeEventBus() {
        return new MyNoticeEventBus();
    }

    public final ChatEventBus provideChatEventBus() {
        return new ChatEventBus();
    }

    public final BookmarkEventBus provideBookmarkEventBus() {
        return new BookmarkEventBus();
    }

    public final ApplyEventBus provideApplyEventBus() {
        return new ApplyEventBus();
    }
}
