/*
 * Injection hook receiving a NoticeCafeActionFragment instance to populate.
 */
package unnamed;

import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionFragment;

public interface NoticeCafeActionInjector {
    void injectNoticeCafeActionFragment(NoticeCafeActionFragment noticeCafeActionFragment);
}
