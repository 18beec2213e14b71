/*
 * Declares one method that takes an InitActivity to inject into.
 */
package unnamed;

import net.daum.android.cafe.activity.init.InitActivity;

public interface InitActivityInjector {
    void injectInitActivity(InitActivity activity);
}
