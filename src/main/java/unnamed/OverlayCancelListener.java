/*
 * Dialog cancel listener that forwards a cancellation to the held overlay object by calling its
 * zza method, doing nothing when the overlay is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class OverlayCancelListener implements DialogInterface.OnCancelListener {
    public final com.google.android.gms.ads.internal.overlay.b overlay;

    public OverlayCancelListener(com.google.android.gms.ads.internal.overlay.b overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        com.google.android.gms.ads.internal.overlay.b overlay = this.overlay;
        if (overlay != null) {
            overlay.zza();
        }
    }
}
