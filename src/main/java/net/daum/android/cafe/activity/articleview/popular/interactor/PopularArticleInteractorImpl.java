/*
 * Fetches an article through a command object and forwards success or failure to a single
 * listener, which a presenter registers before any load. The command is built on the first load
 * and reused for every later one, so one callback and one command ID serve all loads.
 */
package net.daum.android.cafe.activity.articleview.popular.interactor;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.command.article.GetArticleCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.hybridview.GetCafeArticleCommand;
import net.daum.android.cafe.model.Article;

public class PopularArticleInteractorImpl implements PopularArticleInteractor {

    private final Context context;
    private PopularArticleInteractorListener listener;
    private GetCafeArticleCommand articleCommand;

    public PopularArticleInteractorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(PopularArticleInteractorListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadArticle(ArticleMeta articleMeta) {
        // The callback and command ID are fixed by the first article loaded, so the ID keeps that
        // first article's folder and data ids even when later calls load other articles.
        if (articleCommand == null) {
            articleCommand = new GetCafeArticleCommand(context);
            articleCommand.setCallback(new BasicCallback<Article>() {
                @Override
                public boolean onSuccess(Article article) {
                    // The listener must be set through setListener before loadArticle, or this
                    // throws a NullPointerException when the result arrives.
                    listener.articleLoadSuccess(article);
                    return false;
                }

                @Override
                public boolean onFailed(Exception ex) {
                    listener.articleLoadFail(ex);
                    return false;
                }});

            articleCommand.setCommandID(GetArticleCommand.class.getName() + articleMeta.getFldid() + "_" + articleMeta.getDataid());
        }

        // Each call runs the same command with the current metadata converted to the model form.
        articleCommand.execute(articleMeta.toModelArticleMeta());
    }

    public interface PopularArticleInteractorListener {

        void articleLoadSuccess(Article article);

        void articleLoadFail(Exception ex);
    }
}
