/*
 * Turns on fingerprint unlock from the recommendation dialog: records that the first fingerprint
 * prompt was closed, enables fingerprint on the lock screen, sends USE_FINGER_PRINT=true to the
 * parent fragment manager under the request key, then dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import net.daum.android.cafe.util.setting.AppSettings;

public final class FingerprintRecommendClickListener implements View.OnClickListener {
    public final FingerprintRecommendDialog dialog;

    public FingerprintRecommendClickListener(FingerprintRecommendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppSettings.setClosedFirstFingerprintAuth();
        AppSettings.setLockScreenUseFingerPrint(true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("USE_FINGER_PRINT", true);
        DialogFragment dialogFragment = this.dialog;
        // The result is sent before dismiss, while the dialog still has a parent fragment manager.
        dialogFragment.getParentFragmentManager().setFragmentResult("RECOMMEND_USE_FINGERPRINT_DIALOG_REQUEST_KEY", bundle);
        dialogFragment.dismiss();
    }
}
