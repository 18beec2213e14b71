/*
 * Shows the page view's more menu for an article and routes each menu click to a
 * MoreMenuItemExecutor chosen from the clicked view. doAction stores the view and article in
 * fields, and the shared click listener reads them later.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.content.Context;
import android.view.View;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.menu.more.MoreMenuItemExecutor;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.popup.ArticlePopUpMenu;

@EBean
public class MoreTabBarItemExecutor extends TabBarItemExecutor {

    @RootContext
    Context context;

    ArticlePopUpMenu popUpMenu;
    private Article article;
    private ArticlePageView view;

    @Override
    public void doAction(ArticlePageView view, Article article) {
        this.view = view;
        this.article = article;
        if (article == null) {
            return;
        }
        // Takes the popup from the current page view each time and re-attaches this executor's
        // listener to it.
        popUpMenu = view.getPopUpMenu();
        popUpMenu.setListener(onMenuClickListener);
        toggleMenu();
    }

    private View.OnClickListener onMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new menu executor is built on each click and acts on whichever view and article
            // the latest doAction stored.
            MoreMenuItemExecutor executor = MoreMenuItemExecutor.newItem(context, v);
            executor.doAction(view, article);
        }
    };

    public void toggleMenu() {
        // Needs doAction to have set popUpMenu and article first.
        popUpMenu.show(article);
    }

}
