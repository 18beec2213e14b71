/*
 * Loads knowledge answers for the current article, then builds a two-tab pager from them.
 * doAfterViews runs the command with the article. Both callback paths call initTabLayout, the
 * failure path with an empty KnowArticles, so the tabs are built whether or not the load succeeds.
 * initTabLayout adds two tab labels, initializes the adapter, adds the reply list and knowledge
 * list fragments with bundles holding their data, then picks the tab to show. The article field
 * feeds the command, the first label, the reply bundle and getArticle, which the tab view uses.
 */
package net.daum.android.cafe.activity.cafe.qna;

import android.os.Bundle;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.qna.view.QnaArticleTabView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.etc.GetKnowArticlesCommand;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.knowledge.KnowArticles;
import net.daum.android.cafe.util.CafeStringUtil;

public class QnaArticleTabFragment extends CafeBaseFragment {
    public static final String TAG = QnaArticleTabFragment.class.getSimpleName();
    Article article;
    QnaArticleTabView qnaArticleTabView;

    GetKnowArticlesCommand knowArticlesCommand;

    void doAfterViews() {
        loadKnowArticles();
    }

    private void loadKnowArticles() {
        knowArticlesCommand.setContext(this)
                           .setCallback(knowArticlesCallback)
                           .execute(article);
    }

    ICallback<KnowArticles> knowArticlesCallback = new BasicCallback<KnowArticles>() {
        @Override
        public boolean onSuccess(KnowArticles knowArticles) {
            // A null result becomes an empty KnowArticles, so initTabLayout always gets an object.
            knowArticles = knowArticles == null ? new KnowArticles() : knowArticles;
            initTabLayout(knowArticles);
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            initTabLayout(new KnowArticles());
            return false;
        }
    };

    private void initTabLayout(KnowArticles knowArticles) {

        // The first label counts the article's answer articles; with three answers, the template
        // is filled with "3".
        qnaArticleTabView.tabReplyArticleCount(CafeStringUtil.getTemplateMessage(getContext(), R.string.ArticleView_reply_cnt, article.getAnswerarticles()
                                                                                                                                       .getArticle()
                                                                                                                                       .size()
                                                                                                                                       + "")
                                                             .toString());
        // The second label takes the answer count from the loaded knowledge item.
        qnaArticleTabView.tabReplyArticleCount(CafeStringUtil.getTemplateMessage(getContext(), R.string.ArticleView_selected_cnt, knowArticles.getItem()
                                                                                                                                              .getAnswerCount() + "")
                                                             .toString());
        // The adapter must be initialized before fragments are added. The tab view accepts at most
        // two tabs, so the two adds below fill it.
        qnaArticleTabView.initAdapter();
        qnaArticleTabView.addTabFragmentsToAdapter(QnaReplyListFragment_.class, articleBundle());
        qnaArticleTabView.addTabFragmentsToAdapter(KnowledgeReplyListFragment_.class, knowArticleBundle(knowArticles));
        // Knowledge articles open on the second tab, index 1. setLastTab then switches to a
        // recorded tab if there is one.
        if (article.isKnow()) {
            qnaArticleTabView.setKnowList(1);
        }
        qnaArticleTabView.setLastTab();
    }

    private Bundle articleBundle() {
        Bundle result = new Bundle();
        // The reply list tab gets the article under the key "ARTICLE".
        result.putSerializable("ARTICLE", article);
        return result;
    }

    private Bundle knowArticleBundle(KnowArticles knowArticles) {
        Bundle result = new Bundle();
        // The knowledge list tab gets the loaded answers under the key "KNOWARTICLE".
        result.putSerializable("KNOWARTICLE", knowArticles);
        return result;
    }

    public Article getArticle(){
        return article;
    }
}
