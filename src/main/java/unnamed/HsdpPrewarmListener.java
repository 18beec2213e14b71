/*
 * Forwards prewarm completion and error bundles to a PrewarmListener. When the listener is null,
 * both callbacks do nothing. A RemoteException thrown by the listener is logged and not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;

public final class HsdpPrewarmListener implements PrewarmCallback {
    public final PrewarmListener prewarmListener;

    /**
     * Only the listener is kept.
     */
    public HsdpPrewarmListener(HsdpDeepLinkServiceWrapper wrapper, PrewarmListener prewarmListener) {
        this.prewarmListener = prewarmListener;
    }

    @Override
    public final void onCompleted(Bundle bundle) {
        // The field is read once into a local, so the null check and the call see the same
        // reference.
        PrewarmListener listener = this.prewarmListener;
        if (listener != null) {
            try {
                listener.onPrewarmCompleted(bundle);
            } catch (RemoteException e) {
                Logger5.logException("RemoteException in HsdpPrewarmListener.onCompleted", e);
            }
        }
    }

    @Override
    public final void onError(Bundle bundle) {
        PrewarmListener listener = this.prewarmListener;
        if (listener != null) {
            try {
                listener.onError(bundle);
            } catch (RemoteException e) {
                Logger5.logException("RemoteException in HsdpPrewarmListener.onError", e);
            }
        }
    }
}
