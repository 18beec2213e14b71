/*
 * Shows the knowledge answers for an article in a list, or an empty-article message when there are
 * none. The generated subclass inflates the layout and assigns listView, emptyLayout and adapter.
 * It then calls doAfterViews, which reads the mediator from the hosting CafeActivity and binds the
 * adapter with the row builder. onUpdateData stamps every answer with the item's link and refills
 * the adapter. A row click opens that same link.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.model.knowledge.KnowArticle;
import net.daum.android.cafe.model.knowledge.KnowArticles;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class KnowledgeReplyListView extends RelativeLayout implements OnUpdateDataListener<KnowArticles> {

    ListView listView;

    ErrorLayout emptyLayout;

    BaseArrayAdapter<KnowArticle, KnowledgeReplyItemView> adapter;

    /**
     * Each row opens the knowledge item's link, not a per-answer URL, so the clicked position is
     * not needed. knowArticles must already be set by onUpdateData.
     */
    void onArticleItemClick() {
        String url = knowArticles.getItem()
                                 .getLink();
        WebBrowserActivity.intent(activity)
                          .url(url)
                          .type(WebBrowserType.Default)
                          .start();
    }

    CafeMediator rootMediator;
    Context activity;
    private KnowArticles knowArticles;

    public KnowledgeReplyListView(Context context) {
        super(context);
        activity = context;
    }

    public KnowledgeReplyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = context;
    }

    public KnowledgeReplyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = context;
    }

    void doAfterViews() {
        initMediator();
        setAdapter();
    }

    private void initMediator() {
        // The cast needs the view to be created with a CafeActivity context; any other context
        // throws ClassCastException.
        rootMediator = ((CafeActivity) activity).getMediator();
    }

    private void setAdapter() {
        adapter.initialize(activity, KnowledgeReplyItemView_.getBuilder());
        listView.setAdapter(adapter);
    }

    @Override
    public void onUpdateData(KnowArticles knowArticles) {
        this.knowArticles = knowArticles;

        // The empty layout shows only when the adapter holds no rows and the item reports zero
        // answers. If rows remain from an earlier update, the list is refilled even when the count
        // is zero.
        if (adapter.isEmpty() && knowArticles.getItem()
                                             .getAnswerCount() == 0) {
            listView.setVisibility(View.GONE);
            emptyLayout.show(ErrorLayoutType.EMPTY_ARTICLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.hide();
            setKnowledgeUrlToItems(knowArticles);
            // Clearing first keeps a repeated update from adding the same rows twice.
            adapter.clear();
            adapter.addAll(knowArticles.getItem()
                                       .getAnswerList());
        }

    }

    private void setKnowledgeUrlToItems(KnowArticles knowArticles) {
        List<KnowArticle> knowArticleAnswerList = knowArticles.getItem()
                                                              .getAnswerList();
        // Every answer gets the same item link, which its row button opens later.
        for (KnowArticle article : knowArticleAnswerList) {
            article.setUrl(knowArticles.getItem()
                                       .getLink());
        }
        knowArticles.getItem()
                    .setAnswerList(knowArticleAnswerList);
    }
}
