package unnamed;

import net.daum.android.cafe.activity.myfeed.MyFeedActivity;

/**
 * Injection hook of the activity component for a MyFeedActivity (InjectableActivity, its Hilt
 * base, calls it once the context is available).
 */
public interface MyFeedInjector {
    void injectMyFeedActivity(MyFeedActivity activity);
}
