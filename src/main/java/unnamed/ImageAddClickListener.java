package unnamed;

import android.view.View;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;
import net.daum.android.cafe.uploader.UploadContentType;

/**
 * Opens the photo picker for the schedule's image. The picked photo is uploaded to the cafe, and
 * its URL comes back in the "RESULT" list to ScheduleEditActivity.onActivityResult under GET_PHOTO.
 */
public final class ImageAddClickListener implements View.OnClickListener {
    public final ScheduleEditActivity activity;

    public ImageAddClickListener(ScheduleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PickPhotoRequestBuilder.builder()
                .needUpload(activity.groupCode, UploadContentType.CAFE_IMAGE, "schedule")
                .startActivity(activity, RequestCode.GET_PHOTO.getCode());
    }
}
