/*
 * Binder-style callback that receives an ad payload, a client event, an error message or updated
 * ad settings.
 */
package unnamed;

import android.os.IInterface;

public interface AdRequestCallback extends IInterface {
    void onPayloadReceived(AdWrapper wrapper);
    void onClientEvent(com.google.android.gms.ads.internal.client.zze event);
    void onErrorMessage(String string);
    void onAdSettingsUpdated(AdSettingsWrapper wrapper);
}
