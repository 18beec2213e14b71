package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.CropPhotoActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * Builds a CropPhotoView for a Context. Once the activity's content view is set,
 * afterSetContentView_ takes the croppable view and layout from the activity and calls
 * doAfterViews. init_ stores the context in the inherited activity field only when it is a
 * CropPhotoActivity. afterSetContentView_ must run after the activity's layout exists, because
 * findViewById searches the activity.
 */
public final class CropPhotoView_ extends CropPhotoView {
    private Context context_;

    private CropPhotoView_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // With a context that is not an Activity, no views are looked up and doAfterViews is
        // skipped.
        if (context_ instanceof  Activity) {
            croppableView = ((CroppableView) findViewById(R.id.activity_crop_photo_view));
            cafeLayout = ((CafeLayout) findViewById(R.id.activity_crop_photo_cafe_layout));
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof CropPhotoActivity) {
            activity = ((CropPhotoActivity) context_);
        }
    }

    public static CropPhotoView_ getInstance_(Context context) {
        return new CropPhotoView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
