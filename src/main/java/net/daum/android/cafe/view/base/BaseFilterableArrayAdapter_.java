/*
 * Creates BaseFilterableArrayAdapter instances through getInstance_ and stores the given context
 * in context_, a field apart from the inherited context that initialize sets. init_ and
 * afterSetContentView_ only check whether that context is an Activity and change nothing.
 */
package net.daum.android.cafe.view.base;

import android.app.Activity;
import android.content.Context;

public final class BaseFilterableArrayAdapter_
    extends BaseFilterableArrayAdapter
{

    private Context context_;

    private BaseFilterableArrayAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    public static BaseFilterableArrayAdapter_ getInstance_(Context context) {
        return new BaseFilterableArrayAdapter_(context);
    }

}
