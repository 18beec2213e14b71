/*
 * Wraps an optional listener and reports whether that listener has asked for cancellation.
 */
package unnamed;

public class CancellationHolder {

    public final AdListener2 cancellationToken;

    public CancellationHolder(AdListener2 cancellationToken) {
        this.cancellationToken = cancellationToken;
    }

    public AdListener2 getCancellationToken() {
        return cancellationToken;
    }

    public final boolean isCancellationRequest() {
        AdListener2 tokenListener = getCancellationToken();
        if (tokenListener != null) {
            return tokenListener.isCancellationRequested();
        }
        // A null token means cancellation is never reported, so the work carries on.
        return false;
    }
}
