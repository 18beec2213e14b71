/*
 * Supplies the concrete row view used by AllCommentedItemView's builder. It inflates
 * item_profile_all_article_list into itself, then fills the superclass's view fields and the
 * anonymous label. build creates an instance and calls onFinishInflate directly because the view
 * is created in code, not from XML. The alreadyInflated flag keeps any later onFinishInflate call
 * from inflating the layout a second time.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CommentButton;

public final class AllCommentedItemView_
    extends AllCommentedItemView
{

    private Context context;
    private boolean alreadyInflated = false;

    private void init () {
        context = (getContext());
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    public AllCommentedItemView_ (Context context) {
        super(context);
        init();
    }

    /**
     * Must run after inflation, because findViewById finds no children before the layout has been
     * added to this view.
     */
    private void afterSetContentView () {
        comment = ((CommentButton) findViewById(R.id.item_profile_all_article_list_text_comment_count));
        subTitle = ((TextView) findViewById(R.id.item_profile_all_article_list_text_sub_title));
        title = ((TextView) findViewById(R.id.item_profile_all_article_list_text_title));
        imageFrame = ((FrameLayout) findViewById(R.id.item_profile_all_article_list_frame_image));
        layout = ((LinearLayout) findViewById(R.id.item_profile_all_article_list_layout));
        fldname = ((TextView) findViewById(R.id.item_profile_all_article_list_text_fldname));
        image = ((ImageView) findViewById(R.id.item_profile_all_article_list_image));
        stringAnonymous = getResources().getString(R.string.ProfileCommentArticle_view_anonymous);
    }

    @Override
    public void onFinishInflate() {
        // Guard so the layout is added only once, even if onFinishInflate is called again.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.item_profile_all_article_list, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    /**
     * Calling onFinishInflate here is what inflates the children. An instance made with the
     * constructor alone would have null view fields.
     */
    public static AllCommentedItemView build(Context context) {
        AllCommentedItemView_ instance = new AllCommentedItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
