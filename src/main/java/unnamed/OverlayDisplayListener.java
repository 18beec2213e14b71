/*
 * Forwards overlay display events to an OverlayService. Data and error events go to dispatch with
 * codes 2 and 1. Start and stop requests first need a Play Store connection and a session that
 * passes validateSession, and are then submitted to that connection as an OverlayShowTask or a
 * DismissOverlayRunnable. If either check fails nothing is submitted, and a missing connection
 * also logs a warning.
 */
package unnamed;

import java.util.Arrays;

public final class OverlayDisplayListener implements EventSink {
    public final OverlayService service;

    public OverlayDisplayListener(OverlayService service) {
        this.service = service;
    }

    @Override
    public final void onData(DataMessage event, Session session) {
        service.dispatch(event, session, 2);
    }

    @Override
    public final void onError(DataMessage event, Session session) {
        service.dispatch(event, session, 1);
    }

    @Override
    public final void onStart(StartRequest request, Session session) {
        OverlayService overlayService = service;
        PlayStoreConnection playStoreService = overlayService.playStoreService;
        if (playStoreService == null) {
            OverlayService.logger.warn("error: %s", "Play Store not found.");
        } else if (!OverlayService.validateSession(session, "Failed to apply OverlayDisplayShowRequest: missing appId and sessionToken.", Arrays.asList(new String[]{null, request.getSessionToken()}))) {
        } else {
            playStoreService.submit(new OverlayShowTask(overlayService, request, session));
        }
    }

    @Override
    public final void onStop(ConfigBase request, Session session) {
        OverlayService overlayService = service;
        PlayStoreConnection playStoreService = overlayService.playStoreService;
        if (playStoreService == null) {
            OverlayService.logger.warn("error: %s", "Play Store not found.");
        } else if (!OverlayService.validateSession(session, "Failed to apply OverlayDisplayDismissRequest: missing appId and sessionToken.", Arrays.asList(new String[]{request.getTag(), request.getLabel()}))) {
        } else {
            playStoreService.submit(new DismissOverlayRunnable(overlayService, request, session));
        }
    }
}
