package unnamed;

import net.daum.android.cafe.activity.popular.PopularActivity;

public interface PopularActivityInjector {
    /**
     * Supplies dependencies to the given activity.
     */
    void injectPopularActivity(PopularActivity target);
}
