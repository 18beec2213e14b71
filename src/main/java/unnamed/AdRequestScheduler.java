/*
 * Runs one ad request across its ad configs. start accepts a request only once: it fails the
 * result at once when there are no configs, and otherwise builds a PrioritizedRequestQueue that
 * feeds configs to dispatchSignal. For each config, dispatchSignal picks the first registered
 * adapter whose verifier accepts the request. It wraps that adapter's future with the config's
 * timeout and hands it to the listener and to a ResponseCallback on the executor. The same result
 * future is passed into the queue and returned from every start call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzeqf;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdRequestScheduler {
   public final Context context;
   public final AdCallback5 config;
   public final Executor executor;
   public final ScheduledExecutorService scheduler;
   public final ValueLookup adapterRegistry;
   public final RequestListener listener;
   public final SignalCollector signalCollector;
   public final SettableFuture result;
   /**
    * Makes only the first start call process a request, and later calls just return the same
    * result future.
    */
   public final AtomicBoolean started;
   /**
    * Set in start before any dispatch, and read by dispatchSignal under the same lock.
    */
   public AdRequest4 request;
   public PrioritizedRequestQueue requestQueue;

   public AdRequestScheduler(Context context, AdCallback5 config, ListeningExecutor executor, ScheduledExecutorService scheduler, ValueLookup adapterRegistry, RequestListener listener, SignalCollector signalCollector) {
      this.context = context;
      this.config = config;
      this.executor = executor;
      this.scheduler = scheduler;
      this.adapterRegistry = adapterRegistry;
      this.listener = listener;
      this.signalCollector = signalCollector;
      this.result = SettableFuture.create();
      this.started = new AtomicBoolean();
   }

   public final void dispatchSignal(AdConfig adConfig) {
      FutureResult future;
      // Labelled block: when no adapter qualifies, the loop breaks out with an already failed
      // future. That skips the timeout and tracing setup but still reaches the listener and
      // callback below.
      found: {
         synchronized (this) {
            Iterator iterator = adConfig.adapterNames.iterator();
            ResponseVerifier verifier;
            // pick the first adapter that exists and accepts this request
            do {
               if (!iterator.hasNext()) {
                  // Every adapter name was tried without a match, so the future fails immediately
                  // with a zzefb error.
                  future = com.google.android.gms.internal.ads.n1.zzc(new zzefb(3));
                  break found;
               }

               String adapterName = (String)iterator.next();
               verifier = this.adapterRegistry.find(adConfig.adType, adapterName);
            } while (verifier == null || !verifier.verify(this.request, adConfig));

            FutureResult created = verifier.createResult(this.request, adConfig);
            int timeoutMillis = adConfig.timeoutMillis;
            ScheduledExecutorService scheduler = this.scheduler;
            // The adapter's future is combined with timeoutMillis in milliseconds and the
            // scheduler, so the deadline comes from each config rather than from a shared value.
            future = com.google.android.gms.internal.ads.n1.zzi(created, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
            AdSetting flag = AdSettings.adapterTracing;
            // Tracing happens only when the adapterTracing setting reads true, and each trace is
            // tagged with the config's traceId.
            if ((Boolean)SettingsProvider.instance().read(flag)) {
               LatencyTrace trace = LatencyTrace.create(this.context, 12);
               trace.setTag(adConfig.traceId);
               trace.start();
               TraceReporter.attach(future, this.config, trace);
            }
         }
      }

      // Runs outside the lock, for both the matched future and the failed one.
      SignalCollector signalCollector = this.signalCollector;
      this.listener.trackResponse(this.request, adConfig, future, signalCollector);
      // The future's outcome is delivered on executor to a ResponseCallback that holds this
      // scheduler and the config.
      com.google.android.gms.internal.ads.n1.zzr(future, new ResponseCallback(this, adConfig), this.executor);
   }

   /**
    * Shares this object's monitor with dispatchSignal; the nested calls below re-enter it on the
    * same thread, which Java monitors allow.
    */
   public final synchronized FutureResult start(AdRequest4 request) {
      if (!this.started.getAndSet(true)) {
         List adConfigs = request.spec.adConfigs;
         if (adConfigs.isEmpty()) {
            this.result.setException(new zzeqf(3, RequestDetails.from(request)));
         } else {
            this.request = request;
            RequestListener listener = this.listener;
            SettableFuture result = this.result;
            this.requestQueue = new PrioritizedRequestQueue(request, listener, result);
            listener.prepare(adConfigs);
            // Pulls configs until next returns null, dispatching each one in queue order.
            for (AdConfig adConfig = this.requestQueue.next(); adConfig != null; adConfig = this.requestQueue.next()) {
               this.dispatchSignal(adConfig);
            }
         }
      }

      return this.result;
   }
}
