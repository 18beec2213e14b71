/*
 * Inflates the suggestion row layout into MapSearchItemView and binds its title view. build
 * constructs the view and calls onFinishInflate itself, which inflates item_search_place into this
 * view and sets title. The flag stops any second call, including one from the framework, from
 * inflating the layout again.
 */
package net.daum.android.cafe.activity.map.view;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class MapSearchItemView_
        extends MapSearchItemView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public MapSearchItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        title = ((TextView) findViewById(R.id.item_search_place_text_title));
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_search_place, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static MapSearchItemView build(Context context) {
        MapSearchItemView_ instance = new MapSearchItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
