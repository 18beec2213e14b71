/*
 * getInstance_ builds a new instance around the given Context on each call. The constructor runs
 * init_, which only casts an Activity context to a local variable, and afterSetContentView_
 * returns at once on both branches, so an instance carries nothing beyond the inherited static
 * methods.
 */
package net.daum.android.cafe.db;

import android.app.Activity;
import android.content.Context;

public final class JsCssProvider_
    extends JsCssProvider
{

    private Context context_;

    private JsCssProvider_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        } else {
            return ;
        }
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity)context_;
        }
    }

    public static JsCssProvider_ getInstance_(Context context) {
        return new JsCssProvider_(context);
    }

}
