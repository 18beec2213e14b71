/*
 * Callback contract: implementors receive a CafeActivity through injectCafeActivity.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.CafeActivity;

public interface CafeActivityInjector {
    void injectCafeActivity(CafeActivity cafeActivity);
}
