/*
 * Inflates the share row layout into itself and looks up the name and icon views. build constructs
 * a row and calls onFinishInflate directly, because a view created in code gets no inflation
 * callback. The mAlreadyInflated_ flag keeps a second call from inflating the layout twice.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.tabbar.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class ShareDialogListItemView_
    extends ShareDialogListItemView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public ShareDialogListItemView_(Context context) {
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
        name = ((TextView) findViewById(R.id.item_share_dialog_name));
        image = ((ImageView) findViewById(R.id.item_share_dialog_icon));
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Inflates with this as the root, so the layout's views become children of the row
            // itself.
            inflate(getContext(), R.layout.item_share_dialog_list, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static ShareDialogListItemView build(Context context) {
        ShareDialogListItemView_ instance = new ShareDialogListItemView_(context);
        instance.onFinishInflate();
        return  instance;
    }

}
