/*
 * Asks a bound overlay service to dismiss its overlay display. A Bundle carries the caller's
 * package plus the config's tag and label when they exist. The outcome goes to a
 * DismissResultCallback built from the service and the session. A RemoteException is logged with
 * the package name instead of propagating.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class DismissOverlayRunnable implements Runnable {
    public final OverlayDisplayService overlayService;
    public final ConfigBase bundleSource;
    public final Session resultCallback;

    public DismissOverlayRunnable(OverlayDisplayService service, ConfigBase configBase, Session session) {
        this.overlayService = service;
        this.bundleSource = configBase;
        this.resultCallback = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConfigBase configBase = this.bundleSource;
        Session session = this.resultCallback;
        OverlayDisplayService service = this.overlayService;
        String str = service.packageName;
        try {
            ServiceConnectionHolder holder = service.serviceHolder;
            if (holder == null) {
                throw null;
            }
            OverlayService overlay = (OverlayService) holder.getService();
            // A null service skips the call entirely, so the session gets no callback at all.
            if (overlay == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("callerPackage", str);
            // The tag and label are added only when present, each through its own writer into the
            // same Bundle.
            OverlayDisplayService.applyIfPresent(configBase.getTag(), new TagBundleWriter(bundle));
            OverlayDisplayService.applyIfPresent(configBase.getLabel(), new LabelBundleWriter(bundle));
            ((OverlayServiceProxy) overlay).dismissOverlay(bundle, new DismissResultCallback(service, session));
        } catch (RemoteException e) {
            // Only RemoteException is caught here; any other exception escapes run.
            OverlayDisplayService.logger.error(e, "dismiss overlay display from: %s", str);
        }
    }
}
