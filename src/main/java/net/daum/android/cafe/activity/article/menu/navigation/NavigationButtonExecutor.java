/*
 * Base type and factory for the article page's navigation buttons. newItem maps a clicked view's
 * id to an executor bound to the given context. Callers then run doAction with the page view the
 * button belongs to.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.view.ArticlePageView;

public abstract class NavigationButtonExecutor {

    /**
     * Builds a new executor on every call; nothing is cached or reused.
     */
    public static NavigationButtonExecutor newItem(Context context, View view) {
        int viewId = view.getId();
        NavigationButtonExecutor executor = null;
        switch (viewId) {
            case R.id.navigation_button_back:
                executor = BackButtonExecutor_.getInstance_(context);
                break;
            case R.id.navigation_button_menu:
                executor = MenuButtonExecutor_.getInstance_(context);
                break;
            case R.id.navigation_button_go_cafe:
                executor = GoCafeButtonExecutor_.getInstance_(context);
                break;
            case R.id.navigation_button_close:
                executor = CloseButtonExecutor_.getInstance_(context);
                break;
            case R.id.navigation_button_remove:
                executor = RemoveButtonExecutor_.getInstance_(context);
                break;
            // Ids matching none of the five buttons, including views without an id, get the no-op
            // executor, so callers never receive null.
            default:
                executor = new DefaultNavigationButtonExecutor();
        }
        return executor;
    }

    public abstract void doAction(ArticlePageView view);
}
