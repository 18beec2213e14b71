/*
 * Creates ClipBoardUtil objects bound to a context: the factory and rebind store it, then init_
 * copies it into the inherited field that copy reads.
 */
package net.daum.android.cafe.util;

import android.content.Context;

public final class ClipBoardUtil_ extends ClipBoardUtil {

    private Context context_;

    private ClipBoardUtil_(Context context) {
        context_ = context;
        init_();
    }

    public static ClipBoardUtil_ getInstance_(Context context) {
        return new ClipBoardUtil_(context);
    }

    public void afterSetContentView_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
        context = context_;
    }
}
