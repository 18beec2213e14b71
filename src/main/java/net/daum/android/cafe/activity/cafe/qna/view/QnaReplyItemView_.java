/*
 * Inflates the answer-row layout into a QnaReplyItemView and fills in its view fields. build calls
 * onFinishInflate by hand because the view is created in code. That call inflates the layout,
 * looks up the five child views, attaches the comment click handler and then runs doAfeterViews,
 * in that order, so the fields are set before they are used.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CommentButton;

public final class QnaReplyItemView_
        extends QnaReplyItemView {

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public QnaReplyItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Without this explicit onFinishInflate call, a view created in code would stay empty and its
     * fields would be null.
     */
    public static QnaReplyItemView build(Context context) {
        QnaReplyItemView_ instance = new QnaReplyItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void afterSetContentView_() {
        this.comment = ((CommentButton) findViewById(R.id.item_qna_article_commentbutton));
        this.notice = ((TextView) findViewById(R.id.item_qna_article_selected));
        this.title = ((TextView) findViewById(R.id.item_qna_article_text_title));
        this.image = ((ImageView) findViewById(R.id.item_qna_article_image));
        this.extraTitle = ((TextView) findViewById(R.id.item_qna_article_text_extra_title));
        {
            // The click listener forwards to onCommentButtonClick. It is attached only if the
            // layout contains the button.
            View view = findViewById(R.id.item_qna_article_commentbutton);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        QnaReplyItemView_.this.onCommentButtonClick(view);
                    }
                });
            }
        }
        doAfeterViews();
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen once, even if onFinishInflate is called again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_qna_board_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

}
