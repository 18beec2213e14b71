/*
 * Runnable that asks a remote overlay display service to show an overlay for a start request. It
 * reads the caller package from the OverlayService and fetches the display service from its
 * PlayStoreService. It then builds a Bundle of window and layout options from the request plus
 * fixed values, and sends it with an OverlayResultCallback bound to the service and the session. A
 * null display service ends the task silently, and a RemoteException is logged instead of thrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class OverlayShowTask implements Runnable {
    public final StartRequest overlay;
    public final Session callback;
    /**
     * Holds the OverlayService despite its name; run takes the package name and service connection
     * from it.
     */
    public final OverlayService session;

    public OverlayShowTask(OverlayService overlayService, StartRequest startRequest, Session session) {
        this.session = overlayService;
        this.overlay = startRequest;
        this.callback = session;
    }

    @Override
    public final void run() {
        StartRequest startRequest = this.overlay;
        Session session = this.callback;
        OverlayService overlayService = this.session;
        String str = overlayService.packageName;
        try {
            PlayStoreService playStoreService = overlayService.playStoreService;

            OverlayDisplayService displayService = (OverlayDisplayService) playStoreService.getService();
            // Returning here means the session callback is never handed to the display service.
            if (displayService == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("callerPackage", str);
            // The window token comes from the request, so the overlay attaches to the caller's
            // window.
            bundle.putBinder("windowToken", startRequest.getWindowToken());
            OverlayService.applyIfPresent(startRequest.getStringOption(), new BundleStringSetter(bundle));
            bundle.putInt("layoutGravity", startRequest.getLayoutGravity());
            bundle.putFloat("layoutVerticalMargin", startRequest.getLayoutVerticalMargin());
            // Display mode, trigger mode and theme are always sent as 0.
            bundle.putInt("displayMode", 0);
            bundle.putInt("triggerMode", 0);
            bundle.putInt("theme", 0);
            bundle.putInt("windowWidthPx", startRequest.getWindowWidthPx());
            OverlayService.applyIfPresent(null, new ExtraOptionSetter(bundle));
            OverlayService.applyIfPresent(null, new AdditionalOptionSetter(bundle));
            OverlayService.applyIfPresent(startRequest.getOptionalValue(), new RequestValueSetter(bundle));
            OverlayService.applyIfPresent(null, new TrailingOptionSetter(bundle));
            bundle.putBoolean("stableSessionToken", true);
            ((OverlayDisplayServiceProxy) displayService).showOverlayDisplay(str, bundle, new OverlayResultCallback(overlayService, session));
        } catch (RemoteException e) {
            // Only RemoteException is caught; it is logged with the caller package, and run
            // returns normally.
            OverlayService.logger.error(e, "show overlay display from: %s", str);
        }
    }
}
