/*
 * Fronts one of two signal collectors, primary or secondary, and forwards touch, display, view,
 * click, stack-trace and query requests to whichever one selectSource picks. The constructor reads
 * configuration flags and then runs initialization either on a background executor or inline. run
 * builds the chosen collector, can drop to mode 1 and build the primary on failure, and in every
 * case releases initLatch and clears context and versionInfo. Calls that need signals usually
 * block on awaitInit first. Touch and display events arriving before a collector exists are queued
 * in pendingEvents and replayed by the next call that finds one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.n1;
import com.google.android.gms.internal.ads.zzbei;

import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalsProvider implements Runnable, SignalSource {
    /**
     * Captured once when the class loads and passed to FallbackSignals when a query times out.
     */
    public static final long startTime = System.currentTimeMillis();
    public Context context;
    public VersionInfoParcel versionInfo;
    public final ExecutorService executor;
    /**
     * Built with the lightweight flag; it feeds the secondary loader configuration and logs
     * initialization failures with code 2031.
     */
    public final ClearcutEventLogger flagProvider;
    /**
     * Each entry is an Object array: length 1 holds a MotionEvent, length 3 holds width, height
     * and scale factor; replay skips any other length.
     */
    public final Vector pendingEvents;
    /**
     * Holds the primary collector once initPrimary stores it; until then it is null and
     * selectSource may return null.
     */
    public final AtomicReference primarySignals;
    public final AtomicReference secondarySignals;
    public final Context appContext;
    public final CountDownLatch initLatch;
    /**
     * Kept after run clears versionInfo, so the query-timeout path in getQuerySignals can still
     * read afmaVersion.
     */
    public final VersionInfoParcel clientVersionInfo;
    public final boolean lightweightFlag;
    public final boolean secondaryEnabled;
    public final boolean fallbackOnError;
    /**
     * 1 selects the primary collector and 2 the secondary; run can lower 2 to 1 on failure, and a
     * value of 0 makes getModeName throw.
     */
    public int mode;
    /**
     * True only when the secondary loader reported success in trySecondaryInit.
     */
    public boolean useSecondary;

    public SignalsProvider(Context context, VersionInfoParcel versionInfoParcel) {
        this.pendingEvents = new Vector();
        this.primarySignals = new AtomicReference();
        this.secondarySignals = new AtomicReference();
        this.initLatch = new CountDownLatch(1);
        this.context = context;
        this.appContext = context;
        this.versionInfo = versionInfoParcel;
        this.clientVersionInfo = versionInfoParcel;
        this.executor = Executors.newCachedThreadPool();

        ConfigKey useLightweight = ConfigKeys.useLightweight;
        Boolean isLightweight = (Boolean) ConfigManager.getInstance().getValue(useLightweight);
        this.lightweightFlag = isLightweight;
        this.flagProvider = ClearcutEventLogger.create(context, executor, isLightweight);

        ConfigKey enableSaler = ConfigKeys.enableSaler;
        this.secondaryEnabled = (Boolean) ConfigManager.getInstance().getValue(enableSaler);

        ConfigKey enableSalerWithFallbackOnErrors = ConfigKeys.enableSalerWithFallbackOnErrors;
        this.fallbackOnError = (Boolean) ConfigManager.getInstance().getValue(enableSalerWithFallbackOnErrors);

        ConfigKey loadSalerWithFallback = ConfigKeys.loadSalerWithFallback;
        // loadSalerWithFallback true gives mode 2, otherwise mode 1.
        this.mode = ((Boolean) ConfigManager.getInstance().getValue(loadSalerWithFallback)) ? 2 : 1;

        ConfigKey getSalerSync = ConfigKeys.getSalerSync;
        // With getSalerSync off the secondary loader runs here in the constructor; with it on, run
        // does the same step instead, so it happens exactly once.
        if (!((Boolean) ConfigManager.getInstance().getValue(getSalerSync))) {
            this.useSecondary = this.trySecondaryInit();
        }
        ConfigKey asyncCreation = ConfigKeys.asyncCreation;
        boolean isAsyncCreation = (Boolean) ConfigManager.getInstance().getValue(asyncCreation);
        // On the main thread initialization is always handed to the background executor; off the
        // main thread with asyncCreation off, the constructor runs it inline and returns only when
        // run has finished.
        if (isAsyncCreation) {
            ExecutorHolder3.backgroundExecutor.execute(this);
        } else {
            SdkEnvironment.ensureInitialized();
            if (ThreadUtil.isMainThread()) {
                ExecutorHolder3.backgroundExecutor.execute(this);
            } else {
                this.run();
            }
        }
    }

    public final boolean trySecondaryInit() {
        Context context2 = this.context;
        SignalsProviderCallback callback = new SignalsProviderCallback(this);
        zzbei config = SignalConfigs.create(context2, this.flagProvider);
        boolean option = (Boolean) ConfigManager.getInstance().getValue(ConfigKeys.salerInitOption);
        // The loader gets a callback bound to this instance and is loaded with argument 1; its
        // boolean result becomes useSecondary.
        return new SecondaryLoader(context2, config, callback, option).load(1);
    }

    /** Replays events that arrived before a signal source was available. */
    public final void flushPendingEvents() {
        SignalSource signalSrc = selectSource();
        if (!this.pendingEvents.isEmpty() && signalSrc != null) {
            Iterator it = this.pendingEvents.iterator();

            // A NullPointerException from one replayed event is swallowed so later events still
            // replay; the queue is cleared only after a replay, so without a collector nothing is
            // removed.
            while (it.hasNext()) {
                Object[] event = (Object[]) it.next();
                try {
                    if (event.length == 1) {
                        signalSrc.recordTouchEvent((MotionEvent) event[0]);
                    } else if (event.length == 3) {
                        signalSrc.recordDisplayMetrics((Integer) event[0], (Integer) event[1], (Integer) event[2]);
                    }
                } catch (NullPointerException exc) {
                }
            }
            this.pendingEvents.clear();
        }
    }

    public final void initPrimary(boolean isClientJar) {
        String afmaVersion = this.versionInfo.afmaVersion;
        Context context = this.context;

        // Prefers the application context and falls back to the given one when that is null; the
        // same rule is used wherever a collector is built or queried.
        Context useContext = context.getApplicationContext();
        if (useContext == null) useContext = context;

        SignalsOptionsBuilder builder = SignalsOptions.newBuilder();
        builder.setClientJar(isClientJar);
        builder.setAfmaVersion(afmaVersion);
        PrimarySignalCollector source = PrimarySignalCollector.create(useContext, (SignalsOptions) builder.build());
        this.primarySignals.set(source);
    }

    /** Mode 2 uses the secondary source, mode 1 the primary one. */
    public final SignalSource selectSource() {
        // When secondaryEnabled is set but the secondary loader failed, the effective mode is
        // forced to 1 whatever mode holds. Example: secondaryEnabled true, useSecondary false,
        // mode 2 gives 1, so the primary is returned.
        if (((this.secondaryEnabled && !this.useSecondary) ? 1 : this.mode) == 2) {
            return (SignalSource) this.secondarySignals.get();
        }
        return (SignalSource) this.primarySignals.get();
    }

    @Override
    public final void run() {
        CountDownLatch latch = this.initLatch;

        try {
            ConfigKey getSalerSync = ConfigKeys.getSalerSync;
            if ((Boolean) ConfigManager.getInstance().getValue(getSalerSync)) {
                this.useSecondary = this.trySecondaryInit();
            }

            boolean isClientJar = this.versionInfo.isClientJar;

            ConfigKey isProduction = ConfigKeys.isProduction;
            // isClientJar stays true only when versionInfo says so and isProduction is false.
            if ((Boolean) ConfigManager.getInstance().getValue(isProduction) || !isClientJar) {
                isClientJar = false;
            }

            // Same rule as selectSource, so the collector built here is the one selectSource will
            // return afterwards.
            boolean primary = (this.secondaryEnabled && !this.useSecondary) ? true : this.mode == 1;
            if (primary) {
                this.initPrimary(isClientJar);
                // Reaching this branch with mode 2 means the forced-primary case; an
                // AdSettingsUpdateTask with the same client-jar flag is then queued on this
                // instance's executor.
                if (this.mode == 2) {
                    this.executor.execute(new AdSettingsUpdateTask(this, isClientJar));
                }

            } else {
                long currentTimeMillis = System.currentTimeMillis();

                try {
                    Context context = this.context;
                    VersionInfoParcel versionInfo = this.versionInfo;
                    boolean useLightweight = this.lightweightFlag;

                    SignalsOptionsBuilder builder = SignalsOptions.newBuilder();
                    builder.setClientJar(isClientJar);
                    builder.setAfmaVersion(versionInfo.afmaVersion);

                    SignalsOptions signalsOptions = (SignalsOptions) builder.build();
                    Context useContext = context.getApplicationContext();
                    if (useContext == null) useContext = context;

                    SecondarySignalCollector saler = SecondarySignalCollector.create(useContext, signalsOptions, useLightweight);
                    this.secondarySignals.set(saler);

                    // With fallbackOnError an unavailable secondary sets mode 1 and builds the
                    // primary as well; secondarySignals stays set, but selectSource now returns
                    // the primary.
                    if (this.fallbackOnError && !saler.isAvailable()) {
                        this.mode = 1;
                        this.initPrimary(isClientJar);
                    }
                } catch (NullPointerException exc) {
                    this.mode = 1;
                    this.initPrimary(isClientJar);
                    // Logs the time elapsed since the secondary attempt began, together with the
                    // exception, under code 2031.
                    this.flagProvider.logException(2031, System.currentTimeMillis() - currentTimeMillis, exc);
                }

            }
        } finally {
            // The latch is released even when initialization throws, so awaitInit does not wait
            // forever; afterwards context and versionInfo are null, so later calls to initPrimary
            // or trySecondaryInit would find them null.
            latch.countDown();
            this.context = null;
            this.versionInfo = null;
        }

    }

    /**
     * Blocks until run has released the latch; it returns false only when the wait is interrupted,
     * and callers then return an empty string or skip their work.
     */
    public final boolean awaitInit() {
        try {
            this.initLatch.await();
            return true;
        } catch (InterruptedException e) {
            int i = LogTags.level;
            Logger5.error("Interrupted during GADSignals creation.", e);
            return false;
        }
    }

    /**
     * The byte array is never read. Queued events are flushed before the collector is queried with
     * the application context; no collector or a NullPointerException gives an empty string.
     */
    public final String getSignalsWithBytes(Context clientContext, byte[] bytes) {
        if (this.awaitInit()) {
            SignalSource source = this.selectSource();
            if (source != null) {
                this.flushPendingEvents();

                try {
                    Context applicationContext = clientContext.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = clientContext;
                    }
                    return source.getSignals(applicationContext);
                } catch (NullPointerException exc) {
                    return "";
                }
            }
        }
        return "";
    }

    public final String getModeName() {
        // Mode 1 gives "1" and any other nonzero mode gives "2"; mode 0 throws a
        // NullPointerException.
        int i = this.mode;
        if (i == 0) {
            throw null;
        } else {
            return i - 1 != 0 ? "2" : "1";
        }
    }

    @Override
    public final void recordTouchEvent(MotionEvent arg2) {
        SignalSource source2 = this.selectSource();
        // Without a collector the event is queued; with one, queued events are replayed first so
        // the original order is kept.
        if (source2 != null) {
            this.flushPendingEvents();

            try {
                source2.recordTouchEvent(arg2);
            } catch (NullPointerException exc) {
            }
        } else {
            this.pendingEvents.add(new Object[]{arg2});
        }

    }

    @Override
    public final void recordDisplayMetrics(int width, int height, int scaleFactor) {
        SignalSource source = this.selectSource();
        if (source != null) {
            this.flushPendingEvents();

            try {
                source.recordDisplayMetrics(width, height, scaleFactor);
            } catch (NullPointerException exc) {
            }
        } else {
            // Boxed into a three-element array so the replay loop recognises display events by
            // length 3.
            Object[] args = {Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(scaleFactor)};
            this.pendingEvents.add(args);
        }

    }

    @Override
    public final String getClickSignalsForActivity(Context context, String appId, View view, Activity activity) {
        if (this.awaitInit()) {
            SignalSource source = this.selectSource();
            // With recordViewSignals on, the view is recorded with code 4 before the collector
            // check, so it happens even when no collector exists.
            if ((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.recordViewSignals)) {
                ServiceLocator.getInstance();
                ConfigHolder.recordView(view, 4, null);
            }

            if (source != null) {
                this.flushPendingEvents();

                try {

                    Context useContext = context.getApplicationContext();
                    if (useContext == null) useContext = context;

                    return source.getClickSignalsForActivity(useContext, appId, view, activity);
                } catch (NullPointerException exc) {
                }
            }
        }

        return "";
    }

    @Override
    public final String getClickSignals(Context context, String appId, View view) {
        // Same path as the activity variant with a null activity.
        return this.getClickSignalsForActivity(context, appId, view, null);
    }

    @Override
    public final void registerView(View view) {
        // Does not wait for initialization or flush queued events; with no collector yet the view
        // is simply not registered.
        SignalSource source = this.selectSource();
        if (source != null) {
            try {
                source.registerView(view);
            } catch (NullPointerException exc) {
            }
        }

    }

    @Override
    public final void recordStackTrace(StackTraceElement[] stack) {
        // With nonBlockingStackTraces on the call never waits and records only if initialization
        // has already finished; with it off it blocks on awaitInit.
        boolean debuggingEnabled = (Boolean) ConfigManager.getInstance().getValue(ConfigKeys.nonBlockingStackTraces);

        if (debuggingEnabled) {
            // Skip instead of waiting while initialization is still running.
            if (this.initLatch.getCount() != 0L) {
                return;
            }

            SignalSource source = this.selectSource();
            if (source != null) {
                try {
                    source.recordStackTrace(stack);
                } catch (NullPointerException exc) {
                }
            }

        } else if (this.awaitInit()) {
            SignalSource source = this.selectSource();
            if (source != null) {
                try {
                    source.recordStackTrace(stack);
                } catch (NullPointerException exc) {
                }
            }
        }

    }

    @Override
    public final String getViewSignals(Context context, View view, Activity activity) {
        SignalSource source;
        // waitForInitInViewSignals chooses whether to block on initialization; without it a call
        // made during initialization finds no collector and returns an empty string. Unlike the
        // click path, the caller's context is passed on unchanged.
        if ((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.waitForInitInViewSignals)) {
            if (this.awaitInit()) {
                source = this.selectSource();
                if ((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.recordViewSignals)) {
                    ServiceLocator.getInstance();
                    // Records the view with code 2, before and regardless of the collector check.
                    ConfigHolder.recordView(view, 2, null);
                }

                if (source != null) {
                    try {
                        return source.getViewSignals(context, view, activity);
                    } catch (NullPointerException exc) {
                    }
                }
            }

            return "";
        } else {
            source = this.selectSource();
            if ((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.recordViewSignals)) {
                ServiceLocator.getInstance();
                ConfigHolder.recordView(view, 2, null);
            }

            if (source != null) {
                try {
                    return source.getViewSignals(context, view, activity);
                } catch (NullPointerException exc) {
                    return "";
                }
            }
            return "";
        }
    }

    @Override
    public final String getQuerySignals(Context context) {
        // QuerySignalsTask runs on this instance's executor, and its result is awaited for at most
        // querySignalsTimeoutMs milliseconds.
        Future future = n1.zzd(new QuerySignalsTask(this, context), this.executor);

        try {
            int timeout = (Integer) ConfigManager.getInstance().getValue(ConfigKeys.querySignalsTimeoutMs);
            return (String) future.get((long) timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException exc2) {
            // Execution failure or interruption returns the string "17".
            return Integer.toString(17);
        } catch (TimeoutException timeoutException) {
            // A timeout returns FallbackSignals built from clientVersionInfo and the class-load
            // time instead of the task's result.
            return FallbackSignals.build(context, this.clientVersionInfo.afmaVersion, startTime, true);
        }
    }

    @Override
    public final String getSignals(Context context) {
        // Passes null bytes, which getSignalsWithBytes never reads.
        return this.getSignalsWithBytes(context, null);
    }
}
