/*
 * Shows the answers to one Q&A question in a ListView, or an empty-state layout when there are
 * none. The generated QnaReplyListView_ sets adapter, listView and emptyLayout, then calls
 * doAfterViews. onUpdateData stores the parent question and refills the adapter. An item click
 * copies the parent's cafe info and board onto the chosen answer and hands it to the mediator.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class QnaReplyListView extends RelativeLayout implements OnUpdateDataListener<Article> {

    /**
     * Holds QnaReplyItemView rows; it is created by the generated subclass before inflation.
     */
    BaseArrayAdapter<Article, QnaReplyItemView> adapter;
    private Article article;

    Context activity;

    public QnaReplyListView(Context context) {
        super(context);
        this.activity = context;
    }

    public QnaReplyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = context;
    }

    public QnaReplyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.activity = context;
    }

    /**
     * Uses the parent stored by onUpdateData, so a click before any update finds this.article
     * null.
     */
    void onArticleItemClick(Article article) {
        article.setCafeInfo(this.article.getCafeInfo());
        article.setBoard(this.article.getBoard());
        ((CafeActivity) activity).getMediator().onRequestGoQnaReply(article);
    }

    CafeMediator rootMediator;
    ListView listView;
    ErrorLayout emptyLayout;

    /**
     * Runs after the views are assigned. The adapter is attached to listView here.
     */
    void doAfterViews() {
        initMediator();
        setAdapter();
    }

    private void initMediator() {
        rootMediator = ((CafeActivity) activity).getMediator();
    }

    private void setAdapter() {
        adapter.initialize(activity, QnaReplyItemView_.getBuilder());
        listView.setAdapter(adapter);
    }

    @Override
    public void onUpdateData(Article article) {
        this.article = article;
        // The empty state is shown only when the adapter holds no rows and the new answer list is
        // empty. If the adapter already holds rows, the list stays visible and is cleared and
        // refilled even when the new list is empty.
        if (adapter.isEmpty() && article.getAnswerarticles().getArticle().isEmpty()) {
            listView.setVisibility(GONE);
            emptyLayout.show(ErrorLayoutType.EMPTY_ARTICLE);
        } else {
            listView.setVisibility(VISIBLE);
            emptyLayout.hide();
            adapter.clear();
            adapter.addAll(article.getAnswerarticles().getArticle());
        }
    }
}
