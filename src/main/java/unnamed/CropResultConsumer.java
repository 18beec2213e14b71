/*
 * Handles the outcome of a crop task for CropPhotoActivity, with kind choosing the role. Kind 0
 * treats the value as the finished Bitmap, and any other kind treats it as a failure Throwable.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.app.Activity;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.ArrayList;

import net.daum.android.cafe.activity.photo.CropPhotoActivity;

public final class CropResultConsumer implements Consumer<Object> {
    public final int kind;
    public final CropPhotoActivity activity;

    public CropResultConsumer(CropPhotoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            case 0:
                // The bitmap is only recycled here, not handed back. The activity returns
                // devicePhoto's current path as a one-item string list under "RESULT" with
                // RESULT_OK, then finishes.
                Bitmap bitmap = (Bitmap) result;
                this.activity.loadingDialog.dismiss();
                if (BitmapUtils.hasValidBitmap(bitmap)) {
                    bitmap.recycle();
                }
                Intent data = new Intent();
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(this.activity.devicePhoto.getCurrentPath());
                data.putStringArrayListExtra("RESULT", arrayList);
                this.activity.setResult(Activity.RESULT_OK, data);
                this.activity.finish();
                return;
            default:
                // On failure the loading dialog closes, but the activity stays open and no result
                // is set.
                Throwable th = (Throwable) result;
                this.activity.loadingDialog.dismiss();
                return;
        }
    }
}
