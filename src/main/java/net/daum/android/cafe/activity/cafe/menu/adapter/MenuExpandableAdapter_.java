/*
 * Adapter subclass made through getInstance_ that keeps the Context it was built with. Its init
 * and afterSetContentView_ hooks only test whether that Context is an Activity and change no
 * adapter state.
 */
package net.daum.android.cafe.activity.cafe.menu.adapter;

import android.app.Activity;
import android.content.Context;

public final class MenuExpandableAdapter_
        extends MenuExpandableAdapter {
    private Context context_;

    private MenuExpandableAdapter_(Context context) {
        this.context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(this.context_ instanceof Activity)) {
            return;
        }
    }

    private void init_() {
        if ((this.context_ instanceof Activity)) {
            Activity activity = (Activity) this.context_;
        }
    }

    /**
     * Each call builds a new adapter, and no instance is shared between callers.
     */
    public static MenuExpandableAdapter_ getInstance_(Context context) {
        return new MenuExpandableAdapter_(context);
    }
}
