/*
 * Generated subclass that inflates the board layout into the knowledge list view and wires it.
 * Each constructor creates the adapter. build then calls onFinishInflate, which inflates the
 * layout once and assigns the list and the empty layout. It also routes row clicks to
 * onArticleItemClick, finishes the adapter's own setup and finally calls doAfterViews.
 * doAfterViews binds the adapter to listView, so it must come after those assignments.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class KnowledgeReplyListView_
    extends KnowledgeReplyListView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public KnowledgeReplyListView_(Context context) {
        super(context);
        init_();
    }

    public KnowledgeReplyListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public KnowledgeReplyListView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The adapter exists from construction, before inflation, so afterSetContentView_ can
        // finish its setup.
        adapter = BaseArrayAdapter_.getInstance_(context_);
    }

    private void afterSetContentView_() {
        listView = ((ListView) findViewById(R.id.fragment_qna_board_list));
        emptyLayout = ((ErrorLayout) findViewById(R.id.fragment_qna_board_layout_empty));
        {
            AdapterView<?> view = ((AdapterView<?> ) findViewById(R.id.fragment_qna_board_list));
            // The null check skips the click wiring when the layout has no view with the list id.
            if (view!= null) {
                view.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        KnowledgeReplyListView_.this.onArticleItemClick();
                    }
                }
                );
            }
        }
        {
            ((BaseArrayAdapter_) adapter).afterSetContentView_();
        }
        // Called last, because doAfterViews needs listView and the set-up adapter.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        // The flag stops the layout from being inflated again when onFinishInflate is called a
        // second time.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.fragment_qna_board, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * These factories call onFinishInflate, which the constructors alone do not, so the views get
     * inflated and wired.
     */
    public static KnowledgeReplyListView build(Context context) {
        KnowledgeReplyListView_ instance = new KnowledgeReplyListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static KnowledgeReplyListView build(Context context, AttributeSet attrs) {
        KnowledgeReplyListView_ instance = new KnowledgeReplyListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static KnowledgeReplyListView build(Context context, AttributeSet attrs, int defStyle) {
        KnowledgeReplyListView_ instance = new KnowledgeReplyListView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
