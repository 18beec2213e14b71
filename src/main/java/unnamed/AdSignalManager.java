/*
 * Builds one process-wide signal manager that loads a stored configuration blob, refreshes it from
 * a remote request at most once an hour on a background executor, and turns view, click and plain
 * requests into signal strings through the generator the config store exposes. createInstance
 * wires every collaborator, then calls initialize to validate any stored blob and
 * maybeRefreshConfig to queue a fetch. fetchConfig downloads and parses a payload, applies it to
 * the remote or local store as a setting selects, then validates it again. The initialized flag,
 * lastRefreshSeconds and readyLatch are shared between the fetch thread and callers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzbei;
import com.google.android.gms.internal.ads.zzfzw;
import com.google.android.gms.internal.ads.zzgaa;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzige;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdSignalManager implements SignalSource {

    /**
     * Set only inside createInstance; once it is non-null, later createInstance calls return it
     * and ignore their arguments.
     */
    public static AdSignalManager instance;

    public final Context context;
    public final ClearcutEventLogger eventLogger;
    public final LocalConfigStore localStore;
    public final RemoteConfigStore remoteStore;
    public final ConfigStore configStore;
    public final SignalCollector signalCollector;
    public final Executor executor;
    public final zzbei appInfo;
    public final InitGate initGate;
    public final ViewTracker viewTracker;
    public final StackTraceSink stackTraceSink;
    /**
     * Starts at one. initialize releases it when the stored blob validates, and fetchConfig
     * releases it in its finally block after every attempt.
     */
    public final CountDownLatch readyLatch;
    public final FileCheckAdapter configListener;

    /**
     * Epoch seconds of the last apply whose blob read back. It starts at zero, so the first
     * maybeRefreshConfig passes the hourly check, because now minus 0 is far above 3600.
     */
    public volatile long lastRefreshSeconds = 0L;
    public final Object refreshLock = new Object();
    public volatile boolean initialized = false;
    /**
     * Read before and inside refreshLock by maybeRefreshConfig; while true, every refresh request
     * returns at once.
     */
    public volatile boolean configFetched;

    public AdSignalManager(Context context, ClearcutEventLogger eventLogger,
                           LocalConfigStore localStore, RemoteConfigStore remoteStore,
                           ConfigStore configStore, SignalCollector signalCollector,
                           Executor executor, TouchTracker touchTracker,
                           zzbei appInfo, InitGate initGate, ViewTracker viewTracker,
                           StackTraceSink stackTraceSink) {
        this.initialized = false;
        this.readyLatch = new CountDownLatch(1);
        this.context = context;
        this.eventLogger = eventLogger;
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.configStore = configStore;
        this.signalCollector = signalCollector;
        this.executor = executor;
        this.appInfo = appInfo;
        this.initGate = initGate;
        this.viewTracker = viewTracker;
        this.stackTraceSink = stackTraceSink;
        // The adapter receives this manager and the touch tracker, and fetchConfig passes it to
        // the store apply calls.
        this.configListener = new FileCheckAdapter(this, touchTracker);
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one instance. initialize
     * runs before maybeRefreshConfig, so a valid stored blob marks the manager initialized before
     * any fetch is queued.
     */
    public static synchronized AdSignalManager createInstance(
            Context context, ExecutorService executor, SignalConfig config, boolean debugMode) {

        if (instance != null) {
            return instance;
        }

        ClearcutEventLogger eventLogger =
                ClearcutEventLogger.create(context, executor, debugMode);

        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.forContext(context);
        InitGate initGate = InitGate.create(context, executor);

        ViewTracker viewTracker = new ViewTracker();
        StackTraceSink stackTraceSink = new StackTraceSink();

        SignalRequestFactory requestFactory =
                SignalRequestFactory.create(context, executor, eventLogger, config);

        DeviceContext deviceContext = new DeviceContext(context);
        SignalEncoder signalEncoder = new SignalEncoder(context, deviceContext);

        SignalCollector signalCollector = new SignalCollector(
                config, requestFactory, signalEncoder, deviceContext,
                deviceInfoProvider, initGate, viewTracker, stackTraceSink);

        zzbei appInfo = AppInfoUtils.createAppInfo(context, eventLogger);
        TouchTracker touchTracker = new TouchTracker();
        LocalConfigStore localStore = new LocalConfigStore(context, appInfo);
        ConfigLoader configLoader = new ConfigLoader(eventLogger);

        // Read once here; later changes to this setting do not reach the remote store built below.
        boolean cacheEnabled = SettingsProvider.getInstance().get(AdSettings.ENABLE_SIGNAL_CACHE);
        RemoteConfigStore remoteStore =
                new RemoteConfigStore(context, appInfo, configLoader, cacheEnabled);

        // The config store shares the same signal collector and touch tracker that the manager and
        // its listener use.
        ConfigStore configStore = new ConfigStore(
                context, signalCollector, eventLogger, touchTracker, false);

        instance = new AdSignalManager(context, eventLogger, localStore, remoteStore,
                configStore, signalCollector, executor, touchTracker, appInfo,
                initGate, viewTracker, stackTraceSink);
        instance.initialize();
        instance.maybeRefreshConfig();

        return instance;
    }

    /**
     * Builds a config carrying only the app id and version, then delegates to createInstance with
     * a new cached thread pool. If an instance already exists, it is returned unchanged.
     */
    public static synchronized AdSignalManager createWithSettings(
            Context context, SignalInput input, boolean debugMode) {

        SignalConfigBuilder builder = SignalConfig.builder();
        builder.setAppId(input.getAppId());
        builder.setVersion(input.getVersion());
        SignalConfig config = builder.build();

        return createInstance(context, Executors.newCachedThreadPool(), config, debugMode);
    }

    /**
     * When no blob is stored, it logs event 4013 with the elapsed milliseconds. A blob that fails
     * validation logs nothing and leaves the latch held until a fetch finishes.
     */
    public synchronized void initialize() {
        long start = System.currentTimeMillis();
        FileBackedBlob blob = getStoredConfig();

        if (blob != null) {
            if (configStore.validate(blob)) {
                initialized = true;
                readyLatch.countDown();
            }
        } else {
            eventLogger.logEvent(4013, System.currentTimeMillis() - start);
        }
    }

    /**
     * Sends the stored blob's identifier and version with the request; both are null when nothing
     * is stored or appInfo is not usable.
     */
    public void fetchConfig() {
        long startTime = System.currentTimeMillis();
        FileBackedBlob blob = getStoredConfig();
        String version = null;
        String id = null;

        if (blob != null) {
            id = blob.getMetadata().getIdentifier();
            version = blob.getMetadata().getVersion();
        }

        try {
            zzfzw response = RequestFactory2.createRequest(
                    context, 1, appInfo, id, version, "1", eventLogger);

            byte[] data = response.zzb;
            // An empty or missing body logs 5009. The finally block below still releases the latch
            // on this early return.
            if (data == null || data.length == 0) {
                eventLogger.logEvent(5009, System.currentTimeMillis() - startTime);
                return;
            }

            ProtoPayload payload;
            try {
                // Only a NullPointerException is caught here and logged as 2030. A zzige thrown
                // while parsing reaches the outer catch and is logged as 4002.
                zziei stream = zziei.zzt(data, 0, data.length);
                payload = ProtoPayload.parseFrom(stream, ExtensionRegistry2.getGlobalInstance());
            } catch (NullPointerException e) {
                eventLogger.logEvent(2030, System.currentTimeMillis() - startTime);
                return;
            }

            // The payload needs a non-empty identifier, a non-empty version and non-empty second
            // bytes; if any is missing it is logged as 5010 and nothing is applied.
            if (payload.getNestedMessage().getIdentifier().isEmpty() ||
                payload.getNestedMessage().getVersion().isEmpty() ||
                payload.getSecondBytes().zzA().length == 0) {
                eventLogger.logEvent(5010, System.currentTimeMillis() - startTime);
                return;
            }

            // Nothing to apply when the stored config already has the same identifier and version
            blob = getStoredConfig();
            if (blob != null) {
                BlobMetadata metadata = blob.getMetadata();
                if (metadata != null &&
                    payload.getNestedMessage().getIdentifier().equals(metadata.getIdentifier()) &&
                    payload.getNestedMessage().getVersion().equals(metadata.getVersion())) {
                    eventLogger.logEvent(5010, System.currentTimeMillis() - startTime);
                    return;
                }
            }

            boolean applied;
            int responseCode = response.zzc;
            // When USE_BLOB_PATH is on, response code 3 applies the payload plainly, code 4
            // applies it with the listener check, and any other code logs 4009 without applying.
            // When the setting is off, the local store always applies it with the listener.
            if (SettingsProvider.getInstance().get(AdSettings.USE_BLOB_PATH)) {
                if (responseCode == 3) {
                    applied = remoteStore.applyPayload(payload);
                } else if (responseCode == 4) {
                    applied = remoteStore.applyPayloadWithCheck(payload, configListener);
                } else {
                    eventLogger.logEvent(4009, System.currentTimeMillis() - startTime);
                    return;
                }
            } else {
                applied = localStore.applyPayload(payload, configListener);
            }

            // On success the blob is read back through the same path. lastRefreshSeconds advances
            // whenever a blob reads back, even if validation fails, so the hourly gate in
            // maybeRefreshConfig restarts from that moment.
            if (!applied) {
                eventLogger.logEvent(4009, System.currentTimeMillis() - startTime);
            } else {
                FileBackedBlob validated = getStoredConfig();
                if (validated != null) {
                    if (configStore.validate(validated)) {
                        initialized = true;
                    }
                    lastRefreshSeconds = System.currentTimeMillis() / 1000;
                }
            }

        } catch (zzige e) {
            // A zzige from the request or the parse is logged with its elapsed time and the
            // exception.
            eventLogger.logException(4002, System.currentTimeMillis() - startTime, e);
        } finally {
            // Runs on every path, including each early return, so anything waiting on the latch is
            // released after one attempt.
            readyLatch.countDown();
        }
    }

    /**
     * Waits for the init gate, resets the view tracker and may queue a refresh without waiting for
     * it, then uses whatever generator the store holds at that point. Logs event 5000 with the
     * duration and the signal, and returns an empty string while no generator exists.
     */
    @Override
    public String getSignalsWithView(Context context, String viewContext, View view, Activity activity) {
        initGate.awaitInit();
        viewTracker.reset();
        maybeRefreshConfig();

        SignalGenerator generator = configStore.getSignalGenerator();
        if (generator != null) {
            long startTime = System.currentTimeMillis();
            String signal = ((SignalGeneratorImpl) generator)
                    .generateSignalWithViewAndKey(context, null, viewContext, view, activity);
            long duration = System.currentTimeMillis() - startTime;
            eventLogger.logWithParams(5000, duration, signal, null);
            return signal;
        }
        return "";
    }

    @Override
    public String getSignals(Context context, String viewContext, View view) {
        // Same as getSignalsWithView with a null activity.
        return getSignalsWithView(context, viewContext, view, null);
    }

    @Override
    public void registerView(View view) {
        signalCollector.viewRegistry.register(view);
    }

    @Override
    public void reportStackTrace(StackTraceElement[] traceElements) {
        stackTraceSink.record(Arrays.asList(traceElements));
    }

    /**
     * Unlike the view path, it records the view in the tracker instead of resetting it, and it
     * logs event 5002.
     */
    @Override
    public String getClickSignals(Context context, View view, Activity activity) {
        initGate.awaitInit();
        viewTracker.trackView(context, view);
        maybeRefreshConfig();

        SignalGenerator generator = configStore.getSignalGenerator();
        if (generator != null) {
            long startTime = System.currentTimeMillis();
            String signal = ((SignalGeneratorImpl) generator)
                    .generateSignalWithView(context, null, view, activity);
            long duration = System.currentTimeMillis() - startTime;
            eventLogger.logWithParams(5002, duration, signal, null);
            return signal;
        }
        return "";
    }

    @Override
    public String getVersion(Context context) {
        // The same constant no matter which context is passed.
        return "19";
    }

    /**
     * Marks a load in the view tracker and logs event 5001. It returns an empty string when no
     * generator is available.
     */
    @Override
    public String getPlainSignals(Context context) {
        initGate.awaitInit();
        viewTracker.trackLoad();
        maybeRefreshConfig();

        SignalGenerator generator = configStore.getSignalGenerator();
        if (generator != null) {
            long startTime = System.currentTimeMillis();
            String signal = ((SignalGeneratorImpl) generator).generateSignal(context, null);
            long duration = System.currentTimeMillis() - startTime;
            eventLogger.logWithParams(5001, duration, signal, null);
            return signal;
        }
        return "";
    }

    /**
     * Double-checked: the volatile read skips the lock on the fast path, and the second check
     * under the lock catches a concurrent change. Example: with lastRefreshSeconds at 1000, now at
     * 4000 gives 3000, which is below 3600, so it skips; now at 4700 gives 3700, so it continues.
     */
    public void maybeRefreshConfig() {
        if (configFetched) return;

        synchronized (refreshLock) {
            if (configFetched) return;

            // At most one refresh per hour
            long now = System.currentTimeMillis() / 1000;
            if (now - lastRefreshSeconds < 3600) return;

            FileBackedBlob blob = configStore.getStoredBlob();
            // A stored blob for which isFresh(3600) returns false ends the call. If no blob is
            // stored, or the blob reports fresh, it continues to the usability check.
            if (blob != null && !blob.isFresh(3600)) return;

            if (AppInfoUtils.isUsable(appInfo)) {
                executor.execute(new SingleFlightRunner(this));
            }
        }
    }

    /**
     * Synchronized with initialize, so the value read reflects a completed initialize call.
     */
    public synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns null when appInfo is unusable; otherwise it reads slot 1 from the same store that
     * fetchConfig writes to under the current USE_BLOB_PATH value.
     */
    public FileBackedBlob getStoredConfig() {
        if (!AppInfoUtils.isUsable(appInfo)) return null;

        return SettingsProvider.getInstance().get(AdSettings.USE_BLOB_PATH)
                ? remoteStore.readBlob(1)
                : localStore.readBlob(1);
    }

    /**
     * Only works when the setting is enabled. x and y are scaled by density into pixels: x=10 at
     * density 2.5 gives 25.0. Down (action 0), move (2) and up (1) are sent at that point, and
     * only the up event carries timestamp as its event time. Each pooled event is recycled after
     * it is dispatched.
     */
    @Override
    public void simulateTouch(int x, int y, int timestamp) {
        if (SettingsProvider.getInstance().get(AdSettings.SIMULATE_TOUCH_ENABLED)) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            if (metrics != null) {
                MotionEvent down = MotionEvent.obtain(0L, 0L, 0,
                        x * metrics.density, y * metrics.density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
                dispatchMotionEvent(down);
                down.recycle();

                MotionEvent move = MotionEvent.obtain(0L, 0L, 2,
                        x * metrics.density, y * metrics.density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
                dispatchMotionEvent(move);
                move.recycle();

                MotionEvent up = MotionEvent.obtain(0L, (long) timestamp, 1,
                        x * metrics.density, y * metrics.density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
                dispatchMotionEvent(up);
                up.recycle();
            }
        }
    }

    /**
     * Does nothing until a generator exists. A zzgaa is logged under its own code with a duration
     * of -1.
     */
    @Override
    public void dispatchMotionEvent(MotionEvent event) {
        SignalGenerator generator = configStore.getSignalGenerator();
        if (generator == null) return;
        try {
            ((SignalGeneratorImpl) generator).recordTouchEvent(null, event);
        } catch (zzgaa e) {
            eventLogger.logException(e.zza(), -1L, e);
        }
    }
}
