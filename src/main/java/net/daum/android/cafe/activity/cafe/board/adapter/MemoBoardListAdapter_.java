/*
 * Factory subclass for the memo adapter. init_ copies the Context into the inherited context
 * field, the only place that field is set, then calls the empty doAfterInject.
 */
package net.daum.android.cafe.activity.cafe.board.adapter;

import android.app.Activity;
import android.content.Context;

public final class MemoBoardListAdapter_
    extends MemoBoardListAdapter
{

    private Context context_;

    private MemoBoardListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static MemoBoardListAdapter_ getInstance_(Context context) {
        return new MemoBoardListAdapter_(context);
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity))
            return ;
    }

    private void init_() {
        Activity activity = null;
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        }
        // Without this step, getView in the parent would always return null.
        this.context = context_;
        doAfterInject();
    }

}
