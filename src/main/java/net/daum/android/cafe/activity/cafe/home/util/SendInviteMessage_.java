/*
 * Subclass of SendInviteMessage obtained through getInstance_. Construction stores the context and
 * fills the parent's url from a string resource and its context field, so the returned instance is
 * ready to use.
 */
package net.daum.android.cafe.activity.cafe.home.util;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.R;

public final class SendInviteMessage_
    extends SendInviteMessage
{

    private Context context_;

    private SendInviteMessage_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            Activity _activity = ((Activity) context_);
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity _activity = ((Activity) context_);
        }
        // Reading the resource needs a non-null context; a null context throws here during
        // construction.
        url = context_.getResources().getString(R.string.CreateResultView_invite_url_base);
        context = context_;
    }

    public static SendInviteMessage_ getInstance_(Context context) {
        return new SendInviteMessage_(context);
    }

}
