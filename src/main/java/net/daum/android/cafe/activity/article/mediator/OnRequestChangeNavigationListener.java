/*
 * Callbacks that swap the navigation bar to a given template and title, and that restore it.
 */
package net.daum.android.cafe.activity.article.mediator;

import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;

public interface OnRequestChangeNavigationListener {
    public void onRequestChangeNavigation(NavigationBarTemplate template,String title);
    public void onRequestRestoreNavigation();
}
