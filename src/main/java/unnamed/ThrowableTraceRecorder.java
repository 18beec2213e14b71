/*
 * Records, for each uncaught throwable, the names and values of the trace spans that were active
 * at the time. A throwable that was seen before, directly or through one of its causes, is
 * skipped. Otherwise a record already stored for one of its causes is reused, and only when there
 * is none is a new record built from the current span chain. Both maps have weak keys, so entries
 * disappear along with their throwables.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ThrowableTraceRecorder {
    /**
     * Maps each throwable to its TraceRecord.
     */
    public static final WeakHashMap traces = new WeakHashMap();
    /**
     * Maps each handled throwable to whether it or one of its causes had already been seen.
     */
    public static final WeakHashMap seenThrowables = new WeakHashMap();

    public static void recordUncaughtException(Throwable th) {
        Throwable cause;
        WeakHashMap weakHashMap = seenThrowables;
        synchronized (weakHashMap) {
            cause = th;
            // Walks th and then its causes, stopping at the first one already in the map or at the
            // end of the chain.
            while (cause != null && !weakHashMap.containsKey(cause)) {
                cause = cause.getCause();
            }
            // th itself is stored either way, so a later call for th stops on the first step.
            weakHashMap.put(th, Boolean.valueOf(cause != null));
        }
        // Only throwables whose entire cause chain is new reach this point.
        if (cause == null) {
            Preconditions4.checkState(true, "Trace uncaught exception is disabled.");
            // Reuse a record already stored for this throwable or one of its causes
            Throwable recorded;
            WeakHashMap weakHashMap2 = traces;
            synchronized (weakHashMap2) {
                recorded = th;
                while (recorded != null && !weakHashMap2.containsKey(recorded)) {
                    recorded = recorded.getCause();
                }
                if (recorded != null) {
                    // Gives th the same record as its cause, so a lookup by either finds it.
                    weakHashMap2.put(th, (TraceRecord) weakHashMap2.get(recorded));
                }
            }
            TraceMarker traceMarker = null;
            // A non-null marker means a record was reused, which skips building a new one.
            if (recorded != null) {
                traceMarker = new TraceMarker();
            }
            if (traceMarker == null) {
                TraceSpan read = TraceSpanContext.current().currentSpan;
                if (read != null) {
                    ArrayList<TraceSpan> arrayList = new ArrayList<>();
                    // Follows each span's zzb link until it returns null; index 0 holds the
                    // current span.
                    while (read != null) {
                        arrayList.add(read);
                        read = ((com.google.android.gms.internal.measurement.f) read).zzb();
                    }
                    TraceRecordBuilder recordBuilder = new TraceRecordBuilder();
                    recordBuilder.setTraceId(((com.google.android.gms.internal.measurement.f) arrayList.get(0)).zzc());
                    arrayList.get(0).ensureNotClosed();
                    recordBuilder.setSpanId(-1L);
                    ImmutableList.Builder builderWithExpectedSize = ImmutableList.builderWithExpectedSize(arrayList.size());
                    ImmutableList.Builder builderWithExpectedSize2 = ImmutableList.builderWithExpectedSize(arrayList.size());
                    // Reversed, so both lists end with the current span.
                    for (TraceSpan traceSpan2 : Lists.reverse(arrayList)) {
                        builderWithExpectedSize2.add(((com.google.android.gms.internal.measurement.f) traceSpan2).zze());
                        builderWithExpectedSize.add(((com.google.android.gms.internal.measurement.f) traceSpan2).zzh());
                    }
                    WeakHashMap weakHashMap3 = traces;
                    // The lists are built and the record is stored while holding the map's lock,
                    // so concurrent writers cannot interleave their map updates.
                    synchronized (weakHashMap3) {
                        recordBuilder.setSpanNames(builderWithExpectedSize2.build());
                        recordBuilder.setSpanValues(builderWithExpectedSize.build());
                        weakHashMap3.put(th, recordBuilder.build());
                    }
                }
            }
        }
    }
}
