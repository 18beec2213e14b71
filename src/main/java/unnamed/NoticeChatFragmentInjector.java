package unnamed;

import net.daum.android.cafe.activity.notice.chat.NoticeChatFragment;

/**
 * Hilt's injector of the notice chat fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface NoticeChatFragmentInjector {
    void injectNoticeChatFragment(NoticeChatFragment fragment);
}
