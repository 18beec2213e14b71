/*
 * Chainable builder: the setters for context, client options and ad unit id return the builder,
 * and build yields a PendingValueProvider.
 */
package unnamed;

import android.content.Context;

public interface ClientBuilder3 {
   ClientBuilder3 setContext(Context context);

   ClientBuilder3 setClientOptions(com.google.android.gms.ads.internal.client.zzr options);

   ClientBuilder3 setAdUnitId(String adUnitId);

   PendingValueProvider build();
}
