/*
 * Subclass that supplies the inherited context field from a given Context: getInstance_ builds a
 * new instance on every call, and rebind swaps in another Context by running init_ again.
 */
package net.daum.android.cafe.activity.article.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ArticleCafeLayoutManager_
    extends ArticleCafeLayoutManager
{

    private Context context_;

    private ArticleCafeLayoutManager_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        // Casts the bound Context, so it only works when that Context is an Activity.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        context = context_;
    }

    public static ArticleCafeLayoutManager_ getInstance_(Context context) {
        return new ArticleCafeLayoutManager_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
