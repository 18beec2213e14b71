/*
 * Inflates item_search_cafe into itself and looks up the five child views into the fields it
 * inherits. build constructs an instance and calls onFinishInflate directly, so a row created in
 * code is fully set up before the adapter calls bind. The mAlreadyInflated_ flag makes inflation
 * happen at most once, however many times onFinishInflate runs.
 */
package net.daum.android.cafe.activity.search.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class SearchCafeItemView_
    extends SearchCafeItemView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public SearchCafeItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity _activity = ((Activity) context_);
        }
    }

    public void onFinishInflate() {
        if (!(mAlreadyInflated_)) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the layout's children to this view, so
            // findViewById in afterSetContentView_ can find them.
            inflate(getContext(), R.layout.item_search_cafe, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Entry point used by SearchCafeItemView.getBuilder; calling onFinishInflate here runs the
     * inflation that an XML-inflated view would get from the framework.
     */
    public static SearchCafeItemView build(Context context) {
        SearchCafeItemView_ instance = new SearchCafeItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Each field must be set here before bind touches it, or bind would see null views.
     */
    private void afterSetContentView_() {
        cafeExtInfoText = ((TextView) findViewById(R.id.item_search_cafe_text_cafe_ext_info));
        cafeNameText = ((TextView) findViewById(R.id.item_search_cafe_text_cafe_name));
        profile = ((ImageView) findViewById(R.id.item_search_cafe_img_profile));
        cafeDescText = ((TextView) findViewById(R.id.item_search_cafe_text_cafe_desc));
        cafeGrpcode = ((TextView) findViewById(R.id.item_search_cafe_text_cafe_grpcode));
    }

}
