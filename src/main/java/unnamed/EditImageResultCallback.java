/*
 * Receives an image picker's activity result for the cafe home edit screen and passes the first
 * returned path to the edit view model's icon or home image update. A result other than OK, a
 * missing Intent, a missing RESULT list or a null first entry ends the call with no effect. If the
 * view model update throws, a toast shows the attach-failure message instead, and the exception
 * does not propagate.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment;
import net.daum.android.cafe.util.ToastUtil;

public final class EditImageResultCallback implements androidx.activity.result.ActivityResultCallback {

    // 0 updates the icon image, any other value the home image
    public final int kind;

    public final EditCafeHomeFragment editFragment;

    public EditImageResultCallback(EditCafeHomeFragment editCafeHomeFragment, int i) {
        this.kind = i;
        this.editFragment = editCafeHomeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ArrayList<String> stringArrayListExtra;

        switch (this.kind) {
            case 0:
                ActivityResult it = (ActivityResult) obj;
                EditCafeHomeFragment.Companion companion = EditCafeHomeFragment.Companion;
                // -1 is Activity.RESULT_OK, so cancelled picks end here with no effect.
                if (it.getResultCode() == -1) {
                    Intent data = it.getData();
                    // Only index 0 of the RESULT string list is used; further entries are ignored.
                    String str = (data == null || (stringArrayListExtra = data.getStringArrayListExtra("RESULT")) == null) ? null : stringArrayListExtra.get(0);
                    if (str != null) {
                        try {
                            this.editFragment.getEditViewModel().onUpdateIconImage(str);
                            return;
                        } catch (Exception unused) {
                            // The toast is shown on the fragment's activity as it is at the time
                            // the result arrives.
                            ToastUtil.showToast(this.editFragment.getActivity(), EditResponseCodeManager.ResizePhotoException_attach_fail);
                            return;
                        }
                    }
                    return;
                }
                return;
            // Same steps as case 0, but with onUpdateHomeImage; every kind other than 0 takes this
            // branch.
            default:
                ActivityResult it2 = (ActivityResult) obj;
                EditCafeHomeFragment.Companion companion2 = EditCafeHomeFragment.Companion;
                EditCafeHomeFragment editCafeHomeFragment = this.editFragment;
                if (it2.getResultCode() == -1) {
                    Intent data2 = it2.getData();
                    String str2 = (data2 == null || (stringArrayListExtra = data2.getStringArrayListExtra("RESULT")) == null) ? null : stringArrayListExtra.get(0);
                    if (str2 != null) {
                        try {
                            editCafeHomeFragment.getEditViewModel().onUpdateHomeImage(str2);
                            return;
                        } catch (Exception unused2) {
                            ToastUtil.showToast(editCafeHomeFragment.getActivity(), EditResponseCodeManager.ResizePhotoException_attach_fail);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
