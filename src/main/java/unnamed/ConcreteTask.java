/*
 * Listener that runs once the engine reports it has loaded. It records the time elapsed since
 * startTimeMillis into the shared latency list, logs the first recorded latency, and schedules a
 * DelayedEngineLoad on the main-thread handler after a configured delay. The same list, start
 * time, loader, callback and listener are passed on, so the next stage adds to the same latency
 * record.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import com.google.android.gms.common.util.Clock;

public final class ConcreteTask implements EngineLoadListener {
    public final ArrayList latencies;
    public final long startTimeMillis;
    public final EngineCallback engineCallback;
    public final KeyType loader;
    public final AdLoaderCore listener;

    public ConcreteTask(final long startTimeMillis, final ArrayList latencies, final KeyType loader, final EngineCallback engineCallback, final AdLoaderCore listener) {
        this.listener = listener;
        this.latencies = latencies;
        this.startTimeMillis = startTimeMillis;
        this.engineCallback = engineCallback;
        this.loader = loader;
    }

    @Override
    public final void onEngineLoaded() {
        final long currentTimeMillis = ((Clock) ServiceLocator.getClock()).currentTimeMillis();
        final long startTimeMillis = this.startTimeMillis;
        // Elapsed time: for example, a start of 1000 and a current time of 1250 give 250 ms added
        // to the list.
        final Long latency = currentTimeMillis - startTimeMillis;
        this.latencies.add(latency);
        final String latencyString = String.valueOf(this.latencies.get(0));
        final StringBuilder sb = new StringBuilder(latencyString.length() + 52);
        sb.append("LoadNewJavascriptEngine(onEngLoaded) latency is ");
        sb.append(latencyString);
        sb.append("");
        LogTags.log(sb.toString());
        final Handler handler = MainThreadPoster.handler;
        final DelayedEngineLoad runnable = new DelayedEngineLoad(startTimeMillis, this.latencies, this.loader, this.engineCallback, this.listener);
        // The delay comes from the engineLoadDelay setting, read as an Integer on every call.
        final int n = ((Integer) ConfigManager.getInstance().get(AdSettings.engineLoadDelay)).intValue();
        handler.postDelayed(runnable, (long) n);
    }
}
