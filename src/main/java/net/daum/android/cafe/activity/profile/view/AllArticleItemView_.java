/*
 * Inflates item_profile_all_article_list into the row and points the parent's view fields and
 * anonymous label at the inflated children. build creates the view and calls onFinishInflate
 * itself. The flag stops a second inflation if onFinishInflate is called again.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CommentButton;

public final class AllArticleItemView_ extends AllArticleItemView
{
    private Context context_;
    /**
     * Set on the first onFinishInflate, so the layout is inflated only once per view.
     */
    private boolean mAlreadyInflated_ = false;

    public AllArticleItemView_(Context context) {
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
        // Must run after inflation; until then these fields are null and bind would fail.
        this.comment = ((CommentButton) findViewById(R.id.item_profile_all_article_list_text_comment_count));
        this.image = ((ImageView) findViewById(R.id.item_profile_all_article_list_image));
        this.title = ((TextView) findViewById(R.id.item_profile_all_article_list_text_title));
        this.fldname = ((TextView) findViewById(R.id.item_profile_all_article_list_text_fldname));
        this.subTitle = ((TextView) findViewById(R.id.item_profile_all_article_list_text_sub_title));
        this.imageFrame = ((FrameLayout) findViewById(R.id.item_profile_all_article_list_frame_image));
        {
            this.stringAnonymous = getResources().getString(R.string.ProfileCommentArticle_view_anonymous);
        }
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Inflates with this view as the root, so the layout's children become children of
            // this row.
            inflate(getContext(), R.layout.item_profile_all_article_list, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static AllArticleItemView build(Context context) {
        AllArticleItemView_ view = new AllArticleItemView_(context);
        view.onFinishInflate();
        return view;
    }
}
