/*
 * Builds an ArticleItemView from the item_article layout. The first onFinishInflate inflates the
 * layout into the view and binds the superclass's title, sub-title, extra title, image, layout and
 * comment fields. It then sends clicks on the comment button and image to onCommentButtonClick and
 * onImageClick. Unlike ArticleGroupItemView_, it attaches no click handler to the layout itself.
 * build returns a ready instance by calling onFinishInflate right after construction.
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

public final class ArticleItemView_
    extends ArticleItemView
{

    private Context context_;
    /**
     * Keeps onFinishInflate from inflating and binding more than once when both build and the
     * framework call it.
     */
    private boolean mAlreadyInflated_ = false;

    public ArticleItemView_(Context context) {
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
        extraTitle = ((TextView) findViewById(R.id.item_article_text_extra_title));
        comment = ((CommentButton) findViewById(R.id.item_article_commentbutton));
        image = ((ImageView) findViewById(R.id.item_article_image));
        subTitle = ((TextView) findViewById(R.id.item_article_text_sub_title));
        layout = ((LinearLayout) findViewById(R.id.item_article_layout));
        title = ((TextView) findViewById(R.id.item_article_text_title));
        // The view is looked up again for each listener so that a missing id only skips wiring
        // that click.
        View view = this.findViewById(R.id.item_article_commentbutton);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleItemView_.this.onCommentButtonClick();
                }

            });
        }
        view = this.findViewById(R.id.item_article_image);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleItemView_.this.onImageClick();
                }

            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * An instance from this method already has its children inflated and its fields and listeners
     * set.
     */
    public static ArticleItemView build(Context context) {
        ArticleItemView_ instance = new ArticleItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
