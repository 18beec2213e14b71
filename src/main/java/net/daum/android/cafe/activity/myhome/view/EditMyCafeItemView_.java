/*
 * Gives EditMyCafeItemView its layout: build constructs the view and calls onFinishInflate
 * directly. That call inflates item_edit_my_cafe into this view and then looks up the title text
 * view. A flag keeps the inflation to one time per instance.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class EditMyCafeItemView_
    extends EditMyCafeItemView
{

    /**
     * Set on the first onFinishInflate so that a later call from the framework does not inflate
     * the layout a second time.
     */
    private boolean mAlreadyInflated_ = false;

    public EditMyCafeItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        Context context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_edit_my_cafe, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
        this.title = ((TextView) findViewById(R.id.item_edit_my_cafe_text_title));
    }

    /**
     * A plain constructor does not inflate anything, so onFinishInflate is called here by hand;
     * title is set before the instance is returned.
     */
    public static EditMyCafeItemView build(Context context) {
        EditMyCafeItemView_ instance = new EditMyCafeItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
