package unnamed;

import net.daum.android.cafe.activity.notice.MyNoticeActivity;

/**
 * Injection hook of the activity component for a MyNoticeActivity's @Inject fields (mainTabBarController);
 * Hilt_MyNoticeActivity calls it once the activity's context is available.
 */
public interface MyNoticeInjector {
    void injectMyNoticeActivity(MyNoticeActivity activity);
}
