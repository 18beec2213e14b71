/*
 * Generated subclass that inflates the row layout into the item view and assigns its title, extra
 * title and button fields. build creates the instance and calls onFinishInflate itself. The
 * mAlreadyInflated_ flag stops a later call from inflating the layout a second time.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class KnowledgeReplyItemView_
    extends KnowledgeReplyItemView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public KnowledgeReplyItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        // Runs right after inflation, so findViewById finds this row's children.
        title = ((TextView) findViewById(R.id.item_know_article_text_title));
        knowledgeViewButton = ((Button) findViewById(R.id.item_know_article_button_knowledge_view));
        extraTitle = ((TextView) findViewById(R.id.item_know_article_text_extra_title));
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_knowledge_board_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static KnowledgeReplyItemView build(Context context) {
        KnowledgeReplyItemView_ instance = new KnowledgeReplyItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
