/*
 * Creates an ArticleDbHelper bound to a Context. init_ sets the inherited activity field only when
 * the context is a CafeActivity, so for other contexts it stays null. Each getInstance_ call
 * builds a new object.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.activity.cafe.CafeActivity;

public final class ArticleDbHelper_
        extends ArticleDbHelper {
    private Context context_;

    private ArticleDbHelper_(Context context) {
        context_ = context;
        init_();
    }

    public static ArticleDbHelper_ getInstance_(Context context) {
        return new ArticleDbHelper_(context);
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) { }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }


        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity) context_);
        }
    }
}
