/*
 * Runs dependency injection for an ArticleViewActivity once its context becomes available, by
 * asking the activity's generated component to inject that activity.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;

public final class ArticleViewInjectionListener implements OnContextAvailableListener {

    public final ArticleViewActivity activity;

    public ArticleViewInjectionListener(ArticleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableAppCompatActivity activity = this.activity;
        // The injected flag is set before the injection call, so a second context callback on the
        // same activity skips injection instead of injecting again.
        if (!activity.injected) {
            activity.injected = true;
            ((ArticleViewInjector) activity.generatedComponent()).injectArticleViewActivity((ArticleViewActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
