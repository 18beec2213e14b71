/*
 * Maps a navigation bar button id to a command object that runs that button's action. newInstance
 * creates a new executor on every call. The caller then invokes doAction with the activity, the
 * current article and the layout event listener.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public abstract class NavigationButtonExecutor {

    /**
     * Implementations differ on a null article: some return early, others never read it.
     */
    public abstract void doAction(Activity activity, Article article, CafeLayoutEventListener listener);

    /**
     * Each call allocates a new executor, so state a subclass keeps in fields, such as
     * BookmarkExecutor's context, lasts only as long as the caller keeps that instance.
     */
    public static NavigationButtonExecutor newInstance(int id) {

        NavigationButtonExecutor executor;
        switch (id) {
            case R.id.navigation_button_back:
                executor = new BackButtonExecutor();
                break;
            case R.id.navigation_button_remove:
                executor = new RemoveButtonExecutor();
                break;
            case R.id.navigation_button_close:
                executor = new CloseButtonExecutor();
                break;
            case R.id.navigation_button_go_cafe:
                executor = new GoCafeButtonExecutor();
                break;
            case R.id.navigation_button_menu:
                executor = new MenuButtonExecutor();
                break;
            case R.id.navigation_button_bookmark:
                executor = new BookmarkExecutor();
                break;
            // Unrecognised ids get DoNothingExecutor, so the result is never null.
            default:
                executor = new DoNothingExecutor();
                break;
        }
        return executor;
    }


}
