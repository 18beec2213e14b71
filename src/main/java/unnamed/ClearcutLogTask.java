/*
 * A task that logs the source's payload and event id through the configured logger proxy, unless
 * config.enabled is false. It holds the source's lock, so tasks on the same source never
 * interleave their setter calls. A RemoteException from the proxy is logged and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class ClearcutLogTask implements Runnable {
   public final ClearcutSource source;

   public ClearcutLogTask(ClearcutSource clearcutSource) {
      this.source = clearcutSource;
   }

   @Override
   public final void run() {
      synchronized(this.source) {
         try {
            ClearcutSource clearcutSource = this.source;
            ClearcutConfig clearcutConfig = clearcutSource.config;
            if (!clearcutConfig.enabled) {
               return;
            }

            ((ClearcutLoggerProxy)clearcutConfig.logger).setPayload(clearcutSource.payload);
            ((ClearcutLoggerProxy)clearcutConfig.logger).setSourceFlag(0);
            ((ClearcutLoggerProxy)clearcutConfig.logger).setEventId(clearcutSource.eventId);
            ((ClearcutLoggerProxy)clearcutConfig.logger).setExtension(null);
            ((ClearcutLoggerProxy)clearcutConfig.logger).log();
         } catch (RemoteException e) {
            Logger5.error("Clearcut log failed", e);
         }

      }
   }
}
