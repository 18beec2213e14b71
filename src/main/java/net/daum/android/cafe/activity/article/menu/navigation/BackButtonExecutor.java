/*
 * Turns a press on the article screen's back button into the host activity's back press, routed
 * through back so the binding subclass below can post it to the UI thread.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.app.Activity;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.UiThread;

import net.daum.android.cafe.activity.article.view.ArticlePageView;

@EBean
public class BackButtonExecutor extends NavigationButtonExecutor {

    @RootContext
    Activity activity;

    @Override
    public void doAction(ArticlePageView view) {
        back();
    }

    @UiThread
    public void back() {
        activity.onBackPressed();
    }
}
