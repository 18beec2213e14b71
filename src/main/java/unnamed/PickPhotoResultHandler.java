/*
 * Routes an activity result to a photo pick processor according to a mode fixed at construction.
 * Modes 0 and 1 pass a successful result's intent to handleMediaResult, while mode 2 and every
 * other value pass it to handlePickResult. In every mode a canceled result is reported through
 * onPickFailed with the picker-cancel error code, and other result codes are dropped.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import android.app.Activity;

import androidx.activity.result.ActivityResult;

import net.daum.android.cafe.activity.photo.PickPhotoProcessor;
import net.daum.android.cafe.activity.photo.PickerError;

public final class PickPhotoResultHandler implements ActivityResultCallback {
    /**
     * Selects the success handler: 0 or 1 for media results, any other value for pick results; no
     * range check is made.
     */
    public final int mode;
    public final PickPhotoProcessor processor;

    public PickPhotoResultHandler(PickPhotoProcessor pickPhotoProcessor, int i) {
        this.mode = i;
        this.processor = pickPhotoProcessor;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        PickPhotoProcessor pickPhotoProcessor = this.processor;
        // The callback receives an untyped object; anything other than an ActivityResult throws
        // ClassCastException here.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                PickPhotoProcessor.Companion companion = PickPhotoProcessor.Companion;
                // The result intent is passed on without a null check.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Each branch returns right after delegating, so at most one processor method
                    // runs per result.
                    pickPhotoProcessor.handleMediaResult(activityResult.getData());
                    return;
                } else {
                    // A cancel is reported as a picker cancel. Any other result code returns without
                    // notifying the processor.
                    if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
                        pickPhotoProcessor.onPickFailed(PickerError.PICKER_CANCEL.getCode());
                        return;
                    }
                    return;
                }
            // Mode 1 behaves the same as mode 0 for every result code.
            case 1:
                PickPhotoProcessor.Companion companion2 = PickPhotoProcessor.Companion;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    pickPhotoProcessor.handleMediaResult(activityResult.getData());
                    return;
                } else {
                    if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
                        pickPhotoProcessor.onPickFailed(PickerError.PICKER_CANCEL.getCode());
                        return;
                    }
                    return;
                }
            // Mode 2 differs from modes 0 and 1 only in calling handlePickResult on success.
            case 2:
                PickPhotoProcessor.Companion companion3 = PickPhotoProcessor.Companion;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    pickPhotoProcessor.handlePickResult(activityResult.getData());
                    return;
                } else {
                    if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
                        pickPhotoProcessor.onPickFailed(PickerError.PICKER_CANCEL.getCode());
                        return;
                    }
                    return;
                }
            // Negative modes and modes above 2 land here and are handled exactly like mode 2.
            default:
                PickPhotoProcessor.Companion companion4 = PickPhotoProcessor.Companion;
                // A result code that is neither OK nor canceled falls through to the final return
                // without calling the processor.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    pickPhotoProcessor.handlePickResult(activityResult.getData());
                    return;
                } else {
                    if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
                        pickPhotoProcessor.onPickFailed(PickerError.PICKER_CANCEL.getCode());
                        return;
                    }
                    return;
                }
        }
    }
}
