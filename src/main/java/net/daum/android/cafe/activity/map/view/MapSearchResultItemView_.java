/*
 * Inflates the place result row layout into MapSearchResultItemView and binds its title and
 * description text views. build creates the view and calls onFinishInflate directly, which
 * inflates item_search_place_result into this view and then looks up both views. mAlreadyInflated_
 * stops any later onFinishInflate call from adding the layout a second time.
 */
package net.daum.android.cafe.activity.map.view;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class MapSearchResultItemView_
        extends MapSearchResultItemView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public MapSearchResultItemView_(Context context) {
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
        titleText = ((TextView) findViewById(R.id.item_search_place_result_text_title));
        descText = ((TextView) findViewById(R.id.item_search_place_result_text_desc));
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_search_place_result, this);
            afterSetContentView_();
        }
        // The superclass hook still runs on every call, whether or not the layout was just
        // inflated.
        super.onFinishInflate();
    }

    public static MapSearchResultItemView build(Context context) {
        MapSearchResultItemView_ instance = new MapSearchResultItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
