/*
 * Sends measurement telemetry through a client built for the measurement API, one
 * method-invocation record per call, unless a recorded failure time is recent.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementTelemetry {
    public static MeasurementTelemetry instance;
    /**
     * Holds -1 until set; -1 means no failure is recorded, so logging always proceeds.
     */
    public final AtomicLong lastFailureTime;
    public final TelemetryClient client;
    public final MeasurementContext measurementContext;

    public MeasurementTelemetry(Context context, MeasurementContext measurementContext) {
        AtomicLong atomicLong = new AtomicLong(-1L);
        this.lastFailureTime = atomicLong;
        this.client = ClientFactory.getClient(context, ClientOptionsBuilder.builder().setApi("measurement:api").build());
        this.measurementContext = measurementContext;
    }

    /**
     * Synchronized so the time check and the log call run as one step per instance.
     */
    public final synchronized void logTelemetry(int eventId, int result, long timeToInitialize, long timeToLoad, int adSourceId) {
        long elapsedRealtime = ((RealtimeClock) this.measurementContext.getClock()).elapsedRealtime();
        // Skip logging while within 30 minutes of the recorded timestamp
        if (this.lastFailureTime.get() != -1 && elapsedRealtime - this.lastFailureTime.get() <= 1800000) {
            return;
        }
        // Only result, the two timing values and adSourceId vary; eventId is not used here. The
        // failure listener receives this instance and the current elapsed time.
        this.client.log(new TelemetryData(0, Arrays.asList(new MethodInvocation(36301, result, 0, timeToInitialize, timeToLoad, null, null, 0, adSourceId)))).addOnFailureListener(new FailureListener(this, elapsedRealtime));
    }
}
