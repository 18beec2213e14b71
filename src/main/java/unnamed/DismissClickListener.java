/*
 * Dialog click handler that performs the dismiss action. It notifies the overlay controller's
 * dialog listener with the current dialog target, then reports a dialog event whose dialog_action
 * is dismiss. Last, it calls the optional close listener if one was given.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashMap;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final OverlayController overlayController;
    public final com.google.android.gms.ads.internal.overlay.b closeListener;

    public DismissClickListener(OverlayController overlayPresenter, com.google.android.gms.ads.internal.overlay.b bVar) {
        this.overlayController = overlayPresenter;
        this.closeListener = bVar;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.overlayController.dialogListener.zzd(this.overlayController.dialogTarget);
        HashMap hashMap = new HashMap();
        hashMap.put("dialog_action", "dismiss");
        // The listener call above runs before the event is reported. The close listener runs last,
        // only after both steps have finished.
        this.overlayController.reportDialogEvent(this.overlayController.dialogTarget, "", hashMap);
        com.google.android.gms.ads.internal.overlay.b bVar = this.closeListener;
        if (bVar != null) {
            bVar.zza();
        }
    }
}
