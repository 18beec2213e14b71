/*
 * Builds one row of a general board list. onFinishInflate inflates the item_board_article layout
 * into this view once, binds the child views to the inherited fields, and attaches click listeners
 * that forward to the parent's onClickButtonComment, onClickItem and onClickImage. build calls
 * onFinishInflate itself, so a row it returns already has its children. A row made with the
 * constructor alone has none until onFinishInflate runs.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CommentButton;

public final class GeneralBoardItemView_ extends GeneralBoardItemView
{
    private Context context_;
    /**
     * Guards against inflating twice. build calls onFinishInflate directly, and it may be called
     * again later; the repeat call then only reaches the superclass.
     */
    private boolean mAlreadyInflated_ = false;

    public GeneralBoardItemView_(Context context)
    {
        super(context);
        init_();
    }

    private void init_()
    {
        this.context_ = getContext();
        if (this.context_ instanceof Activity)
        {
        	Activity context_ = (Activity)this .context_;
        }

    }

    /**
     * Must run after the layout is inflated, because each lookup searches only this view's own
     * children. If an id is missing, its field is left null and its listener is skipped, since
     * each listener block checks for null first.
     */
    private void afterSetContentView_()
    {
        this.faqWrapper = (View)findViewById(R.id.item_article_faq_wrapper);
        this.notice = (TextView)findViewById(R.id.item_article_notice);
        this.extraTitle = (TextView)findViewById(R.id.item_article_text_extra_title);
        this.comment = (CommentButton)findViewById(R.id.item_article_commentbutton);
        this.noticeWrapper = (View)findViewById(R.id.item_article_notice_wrapper);
        this.faq = (TextView)findViewById(R.id.item_article_faq);
        this.qnaReplyCount = (TextView)findViewById(R.id.item_article_text_qna_reply_count);
        this.title = (TextView)findViewById(R.id.item_article_text_title);
        this.layout = (LinearLayout)findViewById(R.id.item_board_article);
        this.image = (ImageView)findViewById(R.id.item_article_image);
        this.replyImg = (ImageView)findViewById(R.id.item_article_img_reply);
        {
            // The comment button is looked up a second time rather than reusing the field. Its
            // clicks go to onClickButtonComment, not to the row click.
            View view = findViewById(R.id.item_article_commentbutton);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {

                    public void onClick(View view) {
                        onClickButtonComment();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_board_article);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {

                    public void onClick(View view) {
                        onClickItem();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_article_image);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {

                    public void onClick(View view) {
                        onClickImage();
                    }

                }
                );
            }
        }
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_board_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Returns a row that is ready to bind. The inflate-and-bind step happens here rather than in
     * the constructor.
     */
    public static GeneralBoardItemView build(Context context) {
        GeneralBoardItemView_ instance = new GeneralBoardItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
