/*
 * Turns an overlay event into a no-argument call on the handler held in the overlay's b0 field,
 * ignoring all four event arguments.
 */
package unnamed;

public final class OverlayEventForwarder implements EventRecorder2 {
    public final com.google.android.gms.ads.internal.overlay.b overlay;

    public OverlayEventForwarder(com.google.android.gms.ads.internal.overlay.b fullScreenContentAdListener) {
        super();
        this.overlay = fullScreenContentAdListener;
    }

    @Override
    public final void onOverlayEvent(boolean z, int i, String reward, String message) {
        // The field is read at each event, so a handler set or cleared after construction is
        // honored, and a null one makes the event a no-op.
        OverlayEventHandler handler = this.overlay.b0;
        if (handler != null) {
            handler.onEvent();
        }
    }
}
