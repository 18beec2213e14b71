package unnamed;

import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;

/**
 * Hilt's injector of a notice chat sub-tab fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached. The static methods set its injected members.
 */
public interface NoticeChatSubTabFragmentInjector {
    void injectNoticeChatSubTabFragment(NoticeChatSubTabFragment fragment);

    static void injectChatEventBus(NoticeChatSubTabFragment fragment, ChatEventBus value) {
        fragment.setChatEventBus(value);
    }
}
