/*
 * Inflates item_invite_sms into the row and fills in the checkBox and name fields. This happens
 * either when the framework calls onFinishInflate or when build creates a row in code.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class InviteSmsItemView_
    extends InviteSmsItemView
{

    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public InviteSmsItemView_(Context context) {
        super(context);
        init_();
    }

    @SuppressWarnings("unused")
    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        checkBox = ((CheckBox) findViewById(R.id.item_invite_sms_checkbox));
        name = ((TextView) findViewById(R.id.item_invite_sms_text_name));
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps inflation to a single time, so a second onFinishInflate call does not add
        // the layout's children again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_invite_sms, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static InviteSmsItemView build(Context context) {
        InviteSmsItemView_ instance = new InviteSmsItemView_(context);
        // A row made with new is not inflated from XML, so onFinishInflate is called by hand to
        // add its children and look up its views before bind uses them.
        instance.onFinishInflate();
        return instance;
    }

}
