package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

/**
 * Subclass of SelectAlbumItemView whose row layout is inflated once, by the base class's
 * onFinishInflate, which also links the text and image children.
 */
public final class SelectAlbumItemView_ extends SelectAlbumItemView {
    // The base class's onFinishInflate inflates the layout and finds the title, count and image views.
    private boolean mAlreadyInflated_ = true;
    private Context context_;

    public SelectAlbumItemView_(Context context) {
        super(context);
        init_();
    }

    public static SelectAlbumItemView build(Context context) {
        SelectAlbumItemView_ instance = new SelectAlbumItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        title = ((TextView) findViewById(R.id.item_select_album_text_title));
        count = ((TextView) findViewById(R.id.item_select_album_text_count));
        image = ((ImageView) findViewById(R.id.item_select_album_image));
    }

    @Override
    public void onFinishInflate() {
        // The flag stops this class from inflating the layout the base class's onFinishInflate
        // inflates.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_select_album, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }
}
