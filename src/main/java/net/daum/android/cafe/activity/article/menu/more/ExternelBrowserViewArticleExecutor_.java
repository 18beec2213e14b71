/*
 * Subclass of ExternelBrowserViewArticleExecutor that binds the Android Context and an
 * ArticleHelper_ built from it. init_ runs on construction through getInstance_ and on each
 * rebind, so both the context and the helper follow the latest context.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.article.helper.ArticleHelper_;

public final class ExternelBrowserViewArticleExecutor_ extends ExternelBrowserViewArticleExecutor {

    private Context rootContext;

    private ExternelBrowserViewArticleExecutor_(Context context) {
        rootContext = context;
        init_();
    }

    @SuppressWarnings({
            "unused",
            "UnusedAssignment"
    })
    public void afterSetContentView_() {
        // The helper's setup hook is forwarded only for Activity contexts; the cast relies on
        // init_ having set articleHelper to an ArticleHelper_.
        if ((rootContext instanceof Activity)) {
            ((ArticleHelper_) this.articleHelper).afterSetContentView_();
            return;
        }
    }

    public View findViewById(int id) {
        Activity activity = ((Activity) rootContext);
        return activity.findViewById(id);
    }

    private void init_() {
        if ((rootContext instanceof Activity)) {
            Activity activity = ((Activity) rootContext);
        }
        context = rootContext;
        // Each init_ creates a new helper, so rebind does not keep a helper tied to the previous
        // context.
        articleHelper = ArticleHelper_.getInstance_(rootContext);
    }

    public static ExternelBrowserViewArticleExecutor_ getInstance_(Context context) {
        return new ExternelBrowserViewArticleExecutor_(context);
    }

    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

}
