/*
 * Factory subclass that builds the album adapter around a Context. Its constructor runs init_,
 * which sets the inherited activity field when the context is a CafeActivity and then calls
 * doAfterInject.
 */
package net.daum.android.cafe.activity.cafe.board.adapter;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.activity.cafe.CafeActivity;

public final class AlbumBoardListAdapter_
    extends AlbumBoardListAdapter
{

    private Context context_;

    private AlbumBoardListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static AlbumBoardListAdapter_ getInstance_(Context context) {
        return new AlbumBoardListAdapter_(context);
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
        // Any context other than a CafeActivity leaves activity null. doAfterInject then reads the
        // display through it, so callers must pass a CafeActivity.
        if (context_ instanceof CafeActivity) {
            this.activity = ((CafeActivity) context_);
        }
        doAfterInject();
    }

}
