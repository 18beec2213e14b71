/*
 * Message-or-builder view that adds a request config, a readiness flag and a ProtoDescriptor
 * result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzaw$zzb;

public interface SignalsProvider2 extends MessageOrBuilder {
   @Override
   ProtoDescriptor getResult();

   zzbil$zzaw$zzb getRequestConfig();

   boolean isReady();

   @Override
   boolean isInitialized();
}
