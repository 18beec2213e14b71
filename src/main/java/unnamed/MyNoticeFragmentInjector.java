package unnamed;

import net.daum.android.cafe.activity.notice.MyNoticeFragment;

/**
 * Hilt's injector of the notice fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface MyNoticeFragmentInjector {
    void injectMyNoticeFragment(MyNoticeFragment fragment);
}
