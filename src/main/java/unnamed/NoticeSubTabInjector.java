/*
 * Declares a single method that injects a NoticeCafeActionSubTabFragment passed as its argument.
 */
package unnamed;

import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubTabFragment;

public interface NoticeSubTabInjector {
    void injectNoticeCafeActionSubTabFragment(NoticeCafeActionSubTabFragment noticeCafeActionSubTabFragment);
}
