/*
 * Subclass that does the wiring the annotations on FavCafePageAdapter ask for. init_ fills
 * context, and also activity when the context is a HomeActivity. afterSetContentView_ runs
 * doAfterViews only for an Activity context, so the banner view stays unset until that call.
 * rebind swaps the context and runs the wiring again.
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.home.HomeActivity;

public final class FavCafePageAdapter_
    extends FavCafePageAdapter
{

    private Context context_;

    /**
     * The constructor is private, so instances come only from getInstance_.
     */
    private FavCafePageAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        if (context_ instanceof HomeActivity) {
            activity = ((HomeActivity) context_);
        }
        context = this.context_;
    }

    public static FavCafePageAdapter_ getInstance_(Context context) {
        return new FavCafePageAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
