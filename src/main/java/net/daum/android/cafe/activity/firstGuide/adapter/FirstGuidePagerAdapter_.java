/*
 * Adapter subclass that FirstGuideView_ obtains through getInstance_. It keeps the context it was
 * built with, and both the constructor and rebind store that context and then run init_.
 * findViewById looks views up in that context, cast to Activity.
 */
package net.daum.android.cafe.activity.firstGuide.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class FirstGuidePagerAdapter_
    extends FirstGuidePagerAdapter
{

    private Context context_;

    private FirstGuidePagerAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        // The cast is unchecked, so a context that is not an Activity throws ClassCastException
        // here.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
    }

    public static FirstGuidePagerAdapter_ getInstance_(Context context) {
        return new FirstGuidePagerAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
