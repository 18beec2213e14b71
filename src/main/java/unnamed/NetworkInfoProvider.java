/*
 * Supplies network signals: createFuture builds a future from a NetworkCapabilitiesTask bound to
 * this provider and the executor, and collectData writes the cached capabilities and a transport
 * code into the map. The other two collect methods add nothing.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class NetworkInfoProvider implements SignalSource, SignalProvider {
   public final Context context;
   public final ExecutorService executor;
   /**
    * While null, collectData writes null for "ntc" and -1 for "nt".
    */
   public NetworkCapabilities networkCapabilities = null;

   @Override
   public final void collectExtraData(Map map, Context context, View view) {
   }

   @Override
   public final ResultFuture createFuture() {
      return com.google.android.gms.internal.ads.n1.zze(new NetworkCapabilitiesTask(this), this.executor);
   }

   @Override
   public final void collectData(Map map) {
      NetworkCapabilities capabilities;
      synchronized(this) {
         capabilities = this.networkCapabilities;
      }

      map.put("ntc", capabilities);
      // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = unknown
      long networkType = -1L;
      synchronized(this) {
         if (this.networkCapabilities != null) {
            // VPN is checked first, so a network with both VPN and Wi-Fi transports reports 2.
            if (this.networkCapabilities.hasTransport(4)) {
               networkType = 2L;
            } else if (this.networkCapabilities.hasTransport(1)) {
               networkType = 1L;
            } else if (this.networkCapabilities.hasTransport(0)) {
               networkType = 0L;
            }
         }
      }

      // Boxed as a Long, not an Integer.
      map.put("nt", networkType);
   }

   public NetworkInfoProvider(Context context, ExecutorService executor) {
      this.context = context;
      this.executor = executor;
   }

   @Override
   public final void collectDeferredData(Map map) {
   }
}
