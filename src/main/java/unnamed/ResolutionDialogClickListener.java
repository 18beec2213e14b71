/*
 * Dialog click handler that closes the dialog and asks apiAvailability for a resolution
 * PendingIntent for the activity and the stored requestCode. When one is returned, its
 * IntentSender is launched through the activity result launcher.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

public final class ResolutionDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultLauncher launcher;
    public final GoogleApiAvailability apiAvailability;

    public ResolutionDialogClickListener(GoogleApiAvailability apiAvailability, Activity activity, int requestCode, ActivityResultLauncher launcher) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.launcher = launcher;
        this.apiAvailability = apiAvailability;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissed first whichever button was pressed, since which is not checked.
        dialog.dismiss();
        int requestCode = this.requestCode;
        PendingIntent pendingIntent = this.apiAvailability.getErrorResolutionPendingIntent(this.activity, requestCode, 0);
        // When no PendingIntent comes back, the click only dismisses the dialog.
        if (pendingIntent != null) {
            IntentSender intentSender = pendingIntent.getIntentSender();
            IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
            this.launcher.launch(request);
        }
    }
}
