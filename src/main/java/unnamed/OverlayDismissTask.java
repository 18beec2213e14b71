/*
 * Runnable that prepares the owner's host for overlay dismissal, then calls zzu() on the host's
 * current ad overlay when one exists.
 */
package unnamed;

public final class OverlayDismissTask implements Runnable {
    public final AdSignalsHostWrapper owner;

    public OverlayDismissTask(AdSignalsHostWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdSignalsHost adSignalsHost = this.owner.host;
        // Preparation runs before the overlay lookup, so it happens even when no overlay is
        // present.
        adSignalsHost.prepareOverlayDismiss();
        com.google.android.gms.ads.internal.overlay.b value = adSignalsHost.getAdOverlay();
        if (value != null) {
            value.zzu();
        }
    }
}
