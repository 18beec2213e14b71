/*
 * Creates BaseArrayAdapter instances through getInstance_ and keeps the given context in context_,
 * apart from the context that initialize sets. Its init_ and afterSetContentView_ only test
 * whether that context is an Activity.
 */
package net.daum.android.cafe.view.base;

import android.app.Activity;
import android.content.Context;

public final class BaseArrayAdapter_
    extends BaseArrayAdapter
{

    private Context context_;

    private BaseArrayAdapter_(Context context) {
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

    public static BaseArrayAdapter_ getInstance_(Context context) {
        return new BaseArrayAdapter_(context);
    }

}
