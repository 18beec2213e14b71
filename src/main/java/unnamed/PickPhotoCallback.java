/*
 * Returns the outcome of photo picking to PickPhotoActivity's caller as an activity result, then
 * finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.photo.PickPhotoExtra;

public final class PickPhotoCallback implements OnPickPhotoListener {
    public final PickPhotoActivity activity;

    public PickPhotoCallback(PickPhotoActivity pickPhotoActivity) {
        this.activity = pickPhotoActivity;
    }

    @Override // unnamed.OnPickPhotoListener
    public void onFailed(int errorCode) {
        // Failure is reported as RESULT_CANCELED with an empty intent except for the code.
        Intent intent = new Intent();
        intent.putExtra("pickerErrorCode", errorCode);
        // The error code travels in the "pickerErrorCode" extra.
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override // unnamed.OnPickPhotoListener
    public void onSucceed(List<String> results, List<? extends PickPhotoExtra> extras) {
        ArrayList arrayList;
        // Null lists throw NullPointerException here. The copies into ArrayList are needed because
        // the Intent list extras take ArrayList.
        results.getClass();
        extras.getClass();
        arrayList = new ArrayList<String>(results);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("RESULT", arrayList);
        intent.putParcelableArrayListExtra("RESULT_KEY_WITH_PROPS", new ArrayList<PickPhotoExtra>(extras));
        // setResult comes before finish so that the caller receives this intent.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
