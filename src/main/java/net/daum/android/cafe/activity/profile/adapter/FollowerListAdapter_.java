/*
 * Subclass whose private constructor leaves getInstance_ as the only way to create it, each call
 * building a new instance. The instance stores the given Context, and its init_ calls no hook of
 * the parent.
 */
package net.daum.android.cafe.activity.profile.adapter;

import android.app.Activity;
import android.content.Context;

public final class FollowerListAdapter_
    extends FollowerListAdapter
{

    private Context context_;

    private FollowerListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = ((Activity) context_);
        }
    }

    public static FollowerListAdapter_ getInstance_(Context context) {
        return new FollowerListAdapter_(context);
    }

}
