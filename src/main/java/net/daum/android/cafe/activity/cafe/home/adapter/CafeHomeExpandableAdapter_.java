/*
 * Extends CafeHomeExpandableAdapter and is built by getInstance_. It stores a Context and runs the
 * empty doAfterInject hook on construction and on each rebind.
 */
package net.daum.android.cafe.activity.cafe.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class CafeHomeExpandableAdapter_
        extends CafeHomeExpandableAdapter
{

    private Context context_;

    private CafeHomeExpandableAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        // Works only when context_ is an Activity; any other Context makes the cast throw
        // ClassCastException.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        doAfterInject();
    }

    public static CafeHomeExpandableAdapter_ getInstance_(Context context) {
        return new CafeHomeExpandableAdapter_(context);
    }

    public void rebind(Context context) {
        // Swaps the context and runs init_ again.
        context_ = context;
        init_();
    }

}
