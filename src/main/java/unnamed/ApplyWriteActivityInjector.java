/*
 * Declares one method that implementations use to act on a given ApplyWriteActivity.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.apply.ApplyWriteActivity;

public interface ApplyWriteActivityInjector {
    void injectApplyWriteActivity(ApplyWriteActivity applyWriteActivity);
}
