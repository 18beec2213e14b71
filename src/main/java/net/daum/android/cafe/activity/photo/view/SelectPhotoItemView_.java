/*
 * Subclass of SelectPhotoItemView that inflates the item_select_photo layout into itself, binds
 * its child views to the parent's fields and routes preview clicks to onPreviewClick. Instances
 * come from build, which calls onFinishInflate once so the fields are set before use. displayImage
 * is reposted to a Handler on the creating thread, and loadDevicePhotoThumbnail runs on
 * BackgroundExecutor. Both log and swallow any RuntimeException thrown by the parent method.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.googlecode.androidannotations.api.BackgroundExecutor;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.DevicePhoto;

public final class SelectPhotoItemView_ extends SelectPhotoItemView {
    /**
     * Stops a second inflate when onFinishInflate runs again, for example when build has called it
     * and the framework calls it after XML inflation too.
     */
    private boolean mAlreadyInflated_ = false;
    private Context context_;
    /**
     * This is set in the field initializer, so it binds to the Looper of the thread that
     * constructs the view, and that thread must have a Looper.
     */
    private Handler handler_ = new Handler();
    public SelectPhotoItemView_(Context context) {
        super(context);
        init_();
    }
    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }
    private void afterSetContentView_() {
        // These lookups only work after inflate has added the layout as children. Before that,
        // findViewById returns null.
        badge = ((TextView) findViewById(R.id.item_select_photo_count));
        image = ((ImageView) findViewById(R.id.item_select_photo_image));
        previewIcon = findViewById(R.id.item_select_photo_preview);
        gifChecker = ((ImageView) findViewById(R.id.item_select_gif_check_image));
        camera = ((ImageView) findViewById(R.id.item_select_photo_camera));
        selector = findViewById(R.id.item_select_photo_view_selector);
        {
            View view = findViewById(R.id.item_select_photo_preview);
            // The null check lets a layout without the preview view still bind.
            if (view!= null) {
                view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onPreviewClick(view);
                        }
                    });
            }
        }
    }
    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_select_photo, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }
    public static SelectPhotoItemView build(Context context) {
        SelectPhotoItemView_ instance = new SelectPhotoItemView_(context);
        instance.onFinishInflate();
        return instance;
    }
    @Override
    public void displayImage(final int position, final Bitmap bitmap) {
        // The update is posted so the parent's displayImage runs on the handler's thread whichever
        // thread calls this. The call returns before the image is shown.
        this.handler_.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SelectPhotoItemView_.super.displayImage(position, bitmap);
                } catch (RuntimeException e) {
                    Log.e("SelectPhotoItemView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }
    @Override
    public void loadDevicePhotoThumbnail(final DevicePhoto item, final int position) {
        // The parent's load runs off the calling thread, so this method returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SelectPhotoItemView_.super.loadDevicePhotoThumbnail(item, position);
                } catch (RuntimeException e) {
                    Log.e("SelectPhotoItemView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }
}
