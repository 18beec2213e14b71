package unnamed;

import net.daum.android.cafe.activity.select.SelectHotplaceActivity;

/**
 * Hilt's injector of SelectHotplaceActivity; the activity component implements it.
 */
public interface SelectHotplaceInjector {
    void injectSelectHotplaceActivity(SelectHotplaceActivity activity);
}
