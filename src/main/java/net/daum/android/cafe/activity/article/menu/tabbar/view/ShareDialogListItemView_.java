/*
 * Inflates the share dialog row layout into the view itself and looks up the image and name fields
 * by id. build creates the view and calls onFinishInflate directly, since a view made in code is
 * not inflated from XML.
 */
package net.daum.android.cafe.activity.article.menu.tabbar.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class ShareDialogListItemView_ extends ShareDialogListItemView {
    private Context context_;
    /**
     * Keeps the layout from being inflated twice when onFinishInflate runs more than once, such as
     * once from build and again from the framework.
     */
    private boolean mAlreadyInflated_ = false;

    public ShareDialogListItemView_(Context context) {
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
        image = ((ImageView) findViewById(R.id.item_share_dialog_icon));
        name = ((TextView) findViewById(R.id.item_share_dialog_name));
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_share_dialog_list, this);
            afterSetContentView_();
        }
        // The superclass method runs on every call, including repeat calls after the layout is
        // already in place.
        super.onFinishInflate();
    }

    public static ShareDialogListItemView build(Context context) {
        ShareDialogListItemView_ instance = new ShareDialogListItemView_(context);
        // Without this call a view made in code would have no children and null image and name
        // fields, so bind would fail.
        instance.onFinishInflate();
        return instance;
    }
}
