/*
 * Builds and wires ArticleCommentInfoView's layout in code. On the first onFinishInflate it
 * inflates view_article_comment_info into itself, binds the four annotated views by id, attaches
 * the reload click handler and then runs doAfterViews. The static build methods construct an
 * instance and call onFinishInflate directly, so a view made in code is ready to use as soon as
 * build returns.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class ArticleCommentInfoView_ extends ArticleCommentInfoView {


    /**
     * Set on the first onFinishInflate so that later calls do not add a second copy of the layout.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public ArticleCommentInfoView_(Context context) {
        super(context);
        init_();
    }

    public ArticleCommentInfoView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ArticleCommentInfoView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    private void afterSetContentView_() {
        commentCnt = ((TextView) findViewById(R.id.view_article_comment_info_text_comment_cnt));
        newCommentButtonLabel = ((TextView) findViewById(R.id.view_article_comment_info_text_comment_label));
        commentReload = ((ImageButton) findViewById(R.id.view_article_comment_info_button_reload_comment));
        newCommentButton = ((TextView) findViewById(R.id.view_article_comment_info_text_comment));
        {
            // The reload handler is attached only if the button exists in the inflated layout, and
            // it forwards to onClickReloadComment.
            View view = findViewById(R.id.view_article_comment_info_button_reload_comment);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArticleCommentInfoView_.this.onClickReloadComment();
                    }
                });
            }
        }
        // Runs after the fields are bound, so the base class sees real views. setInfo and
        // setCommentSize must not be called before this point, because until then the text views
        // are still null.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Inflates with this view as the parent, so the layout's children are attached
            // directly to it.
            inflate(getContext(), R.layout.view_article_comment_info, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static ArticleCommentInfoView build(Context context) {
        ArticleCommentInfoView_ instance = new ArticleCommentInfoView_(context);
        // For code-built views, this call is what inflates and binds the layout.
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleCommentInfoView build(Context context, AttributeSet attrs) {
        ArticleCommentInfoView_ instance = new ArticleCommentInfoView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleCommentInfoView build(Context context, AttributeSet attrs, int defStyle) {
        ArticleCommentInfoView_ instance = new ArticleCommentInfoView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
