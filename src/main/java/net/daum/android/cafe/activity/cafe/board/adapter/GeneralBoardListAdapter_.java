/*
 * Factory subclass that creates the general board adapter from a Context. init_ only calls the
 * empty doAfterInject and sets neither context nor builder, so the caller must still call
 * initialize before any rows can be built.
 */
package net.daum.android.cafe.activity.cafe.board.adapter;

import android.app.Activity;
import android.content.Context;

public final class GeneralBoardListAdapter_
    extends GeneralBoardListAdapter
{

    private Context context_;

    private GeneralBoardListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static GeneralBoardListAdapter_ getInstance_(Context context) {
        return new GeneralBoardListAdapter_(context);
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
        doAfterInject();
    }

}
