/*
 * Builds an ArticleGroupItemView from code. The first onFinishInflate inflates the item_article
 * layout into the view and binds the superclass's title, image, notice wrapper, extra title,
 * layout, sub-title and comment fields to the inflated children. It also sends clicks on the
 * image, comment button and layout to onImageClick, onCommentButtonClick and onLayoutClick. The
 * static build method constructs an instance and calls onFinishInflate itself, so callers get a
 * filled-in view without an XML inflater.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CommentButton;

public final class ArticleGroupItemView_
    extends ArticleGroupItemView
{

    private Context context_;
    /**
     * Guards onFinishInflate so the layout is inflated and the fields are bound at most once, even
     * if both build and the framework call it; a second inflate would add another copy of the
     * layout.
     */
    private boolean mAlreadyInflated_ = false;

    public ArticleGroupItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        title = ((TextView) findViewById(R.id.item_article_text_title));
        image = ((ImageView) findViewById(R.id.item_article_image));
        noticeWrapper = ((View) findViewById(R.id.item_article_notice_wrapper));
        extraTitle = ((TextView) findViewById(R.id.item_article_text_extra_title));
        layout = ((LinearLayout) findViewById(R.id.item_article_layout));
        subTitle = ((TextView) findViewById(R.id.item_article_text_sub_title));
        comment = ((CommentButton) findViewById(R.id.item_article_commentbutton));
        // Each listener is attached only when its id is found in the inflated layout; a missing
        // view skips that click instead of throwing.
        View view = this.findViewById(R.id.item_article_image);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleGroupItemView_.this.onImageClick();
                }

            });
        }
        view = this.findViewById(R.id.item_article_commentbutton);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleGroupItemView_.this.onCommentButtonClick();
                }

            });
        }
        view = this.findViewById(R.id.item_article_layout);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleGroupItemView_.this.onLayoutClick();
                }

            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Inflating with this view as the root attaches the layout's children directly under
            // the item, so the findViewById calls that follow can see them.
            inflate(getContext(), R.layout.item_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * The explicit onFinishInflate call is what fills the child fields; an instance made with only
     * the constructor keeps them null until onFinishInflate runs.
     */
    public static ArticleGroupItemView build(Context context) {
        ArticleGroupItemView_ instance = new ArticleGroupItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
