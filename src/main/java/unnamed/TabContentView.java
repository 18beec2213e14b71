/*
 * Contract for the content of a tab. It covers creating and setting up the View, refreshing the
 * content and its banner ad, controlling collapse and expand state with or without a slide
 * animation, and setting the navigation-bar title and click listeners.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;

public interface TabContentView {

    View onCreateView(LayoutInflater inflater);

    void onViewCreated(View view);

    void refresh();

    void setNavigationBarTitle(String title);

    boolean isCollapsed();

    void setExpand(boolean expand);

    void setExpand(boolean expand, boolean slideAnim);

    void setOnClickTabBarButtonListener(Function1 listener);

    void setOnClickNavigationBarMenuListener(NavigationButtonListener listener);

    void setOnClickNavigationBarTitleListener(OnClickNavigationBarTitleListener listener);

    void refreshBannerAd();
}
