/*
 * Base type for the article-view navigation buttons. newInstance maps a clicked view id to a
 * concrete executor, and the caller then runs doAction with the activity, article and layout
 * listener. Unknown ids get a no-op executor, so the factory never returns null.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public abstract class NavigationButtonExecutor {

    /**
     * Every call builds a new executor and none are cached. For example, navigation_button_back
     * yields a BackButtonExecutor.
     */
    public static NavigationButtonExecutor newInstance(int viewId) {
        NavigationButtonExecutor navigationButtonExecutor;

        switch (viewId) {
            case R.id.navigation_button_menu:
                navigationButtonExecutor = new MenuButtonExecutor();
                break;
            case R.id.navigation_button_go_cafe:
                navigationButtonExecutor = new GoCafeButtonExecutor();
                break;
            case R.id.navigation_button_remove:
                navigationButtonExecutor = new RemoveButtonExecutor();
                break;
            case R.id.navigation_button_close:
                navigationButtonExecutor = new CloseButtonExecutor();
                break;
            case R.id.navigation_button_back:
                navigationButtonExecutor = new BackButtonExecutor();
                break;
            default:
                navigationButtonExecutor = new DoNothingExecutor();
        }

        return navigationButtonExecutor;
    }

    /**
     * Each subclass decides whether a null article or listener is tolerated.
     */
    public abstract void doAction(Activity activity, Article article, CafeLayoutEventListener listener);

}
