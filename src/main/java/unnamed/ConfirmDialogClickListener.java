/*
 * Handles a press of the dialog's confirm button. It logs the confirm action, starts the activity
 * from the intent that the locator's IntentFactory builds, and dismisses the overlay. Last, it
 * calls zza on the ad overlay if one was supplied.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final OverlayController controller;

    public final Activity activity;

    public final com.google.android.gms.ads.internal.overlay.b adOverlay;

    public ConfirmDialogClickListener(OverlayController overlayController, Activity activity,
                                      com.google.android.gms.ads.internal.overlay.b bVar) {
        this.controller = overlayController;
        this.activity = activity;
        this.adOverlay = bVar;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The event payload is a map with the single entry dialog_action=confirm. It is logged
        // under the controller's eventSource, with an empty second argument.
        HashMap hashMap = new HashMap();
        hashMap.put("dialog_action", "confirm");
        OverlayController controller = this.controller;
        controller.logEvent(controller.eventSource, "", hashMap);
        IntentFactory deviceInfo = ServiceLocator.getDeviceInfo();
        Activity activity = this.activity;
        activity.startActivity(deviceInfo.createIntent(activity));
        controller.dismiss();
        com.google.android.gms.ads.internal.overlay.b bVar = this.adOverlay;
        // The ad overlay is optional, and a null one is skipped after the dismissal.
        if (bVar != null) {
            bVar.zza();
        }
    }
}
