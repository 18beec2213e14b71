/*
 * Binder-exposed ad loading calls, each keyed by a request id: cancel, enqueue with a response
 * holder, or load with details.
 */
package unnamed;

import android.os.IInterface;

public interface AdLoaderBinder extends IInterface {
    void cancelRequest(String requestId);

    void enqueueWithListener(String requestId, AdResponseHolder adResponseHolder);

    void loadAd(String requestId, com.google.android.gms.ads.internal.client.zze details);
}
