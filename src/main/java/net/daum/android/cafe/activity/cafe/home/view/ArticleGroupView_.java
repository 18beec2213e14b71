/*
 * Builds an ArticleGroupView from code: the first onFinishInflate inflates group_notice_article
 * into the view and binds the superclass's layout, name and indicator fields, and build creates
 * the view and runs that step at once.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class ArticleGroupView_
    extends ArticleGroupView
{

    private Context context_;
    /**
     * Set on the first onFinishInflate so later calls skip inflating again, which would otherwise
     * attach a second copy of the layout.
     */
    private boolean mAlreadyInflated_ = false;

    public ArticleGroupView_(Context context) {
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
        layout = ((RelativeLayout) findViewById(R.id.group_notice_article_layout_wrap));
        name = ((TextView) findViewById(R.id.group_notice_article_text_name));
        indicator = ((ImageView) findViewById(R.id.group_notice_article_image_indicator));
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.group_notice_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * No click handlers are wired here; the view only exposes the bound fields to the superclass.
     */
    public static ArticleGroupView build(Context context) {
        ArticleGroupView_ instance = new ArticleGroupView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
