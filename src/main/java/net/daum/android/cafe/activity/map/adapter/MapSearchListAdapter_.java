/*
 * Subclass of MapSearchListAdapter that is created only through getInstance_, which stores the
 * given context and runs init_. Neither init_ nor afterSetContentView_ assigns any field, so
 * initialize must still be called on the instance.
 */
package net.daum.android.cafe.activity.map.adapter;

import android.app.Activity;
import android.content.Context;

public final class MapSearchListAdapter_
        extends MapSearchListAdapter
{

    private Context context_;

    private MapSearchListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
    }

    public static MapSearchListAdapter_ getInstance_(Context context) {
        return new MapSearchListAdapter_(context);
    }

}
