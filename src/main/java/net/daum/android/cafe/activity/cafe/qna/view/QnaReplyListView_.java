/*
 * Inflates the Q&A answer-list layout into a QnaReplyListView and assigns its fields. The
 * constructors create the adapter first. onFinishInflate, called by hand from each build overload,
 * then inflates the layout, finds the list and empty layout, attaches the item click listener and
 * completes the adapter's setup. It calls doAfterViews last, which needs the adapter and listView
 * to be set already.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class QnaReplyListView_
        extends QnaReplyListView {

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public QnaReplyListView_(Context context) {
        super(context);
        init_();
    }

    public QnaReplyListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public QnaReplyListView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The adapter must exist before inflation, because afterSetContentView_ and doAfterViews
        // both use it.
        adapter = BaseArrayAdapter_.getInstance_(context_);
    }

    /**
     * Each build overload matches a constructor and triggers the inflation that a code-created
     * view would not get otherwise.
     */
    public static QnaReplyListView build(Context context) {
        QnaReplyListView_ instance = new QnaReplyListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static QnaReplyListView build(Context context, AttributeSet attrs) {
        QnaReplyListView_ instance = new QnaReplyListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static QnaReplyListView build(Context context, AttributeSet attrs, int defStyle) {
        QnaReplyListView_ instance = new QnaReplyListView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    private void afterSetContentView_() {
        this.listView = ((ListView) findViewById(R.id.fragment_qna_board_list));
        this.emptyLayout = ((ErrorLayout) findViewById(R.id.fragment_qna_board_layout_empty));
        {
            // The list is looked up again as an AdapterView. A click passes the tapped item, taken
            // from the list's adapter at that position, to onArticleItemClick.
            AdapterView view = ((AdapterView) findViewById(R.id.fragment_qna_board_list));
            if (view != null) {
                view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        QnaReplyListView_.this.onArticleItemClick((Article) parent.getAdapter().getItem(position));
                    }
                });
            }
        }
        ((BaseArrayAdapter_) adapter).afterSetContentView_();
        // This runs after the adapter's own setup, since doAfterViews initializes the adapter and
        // attaches it to listView.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice when onFinishInflate is called
        // again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.fragment_qna_board, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

}
