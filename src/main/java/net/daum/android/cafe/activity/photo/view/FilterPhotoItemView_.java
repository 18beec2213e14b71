/*
 * Extends FilterPhotoItemView so that the item_filter_photo layout is inflated into the view on
 * the first onFinishInflate, and its image, root, name and selector children are found there. The
 * build factories call onFinishInflate right after construction, so a view made in code is ready
 * to use. setFilterImage goes through a Handler, so the base image update runs later on that
 * Handler's thread, and a RuntimeException thrown there is logged instead of propagated.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class FilterPhotoItemView_ extends FilterPhotoItemView {
    private boolean mAlreadyInflated_ = false;
    private Context context_;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the view must be created on
     * a thread that has one.
     */
    private Handler handler_ = new Handler();

    public FilterPhotoItemView_(Context context) {
        super(context);
        init_();
    }

    public static FilterPhotoItemView build(Context context) {
        FilterPhotoItemView_ instance = new FilterPhotoItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public FilterPhotoItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static FilterPhotoItemView build(Context context, AttributeSet attrs) {
        FilterPhotoItemView_ instance = new FilterPhotoItemView_(context, attrs);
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
        filterImage = ((ImageView) findViewById(R.id.item_filter_photo_img));
        root = findViewById(R.id.item_filter_photo);
        filterName = ((TextView) findViewById(R.id.item_filter_photo_name));
        filterSelector = findViewById(R.id.item_filter_photo_selector);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second call from inflating the layout again and adding duplicate
        // children.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_filter_photo, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    @Override
    public void setFilterImage(final Bitmap filteredImage) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                try {
                    FilterPhotoItemView_.super.setFilterImage(filteredImage);
                } catch (RuntimeException e) {
                    Log.e("FilterPhotoItemView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }
}
