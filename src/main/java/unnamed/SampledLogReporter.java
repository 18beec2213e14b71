/*
 * Collects log events for upload, but only when this instance passed a random draw at
 * construction. log gives each event a per-type sequence number, queues it and schedules a single
 * delayed BatchFlushTask, while addEntry and addEntries append protobuf events to a shared batch
 * builder. postReport wraps a batch in a LogReport with a fixed header and posts its bytes to the
 * endpoint, ignoring runtime failures. Separate locks guard the queued list, the sequence counts
 * and the batch builder.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SampledLogReporter implements EventLogger2, SignalProvider, TimeSource2 {
    public final Context context;
    public final TaskScheduler scheduler;
    public final ExecutorService executor;
    public final Fetcher uploader;
    public final String endpoint;
    public final long maxDelayMillis;
    public final long flushDelayMillis;
    public final double samplingRate;
    public final String label;
    public final int eventLimit;
    public final long windowMillis;
    /**
     * Decided once in the constructor and never changed, so an instance either reports everything
     * or nothing for its lifetime.
     */
    public final boolean sampled;
    /**
     * Set under pendingLock in log, so repeated log calls schedule at most one BatchFlushTask
     * while it stays true.
     */
    public boolean flushScheduled;
    public final Object entriesLock;
    public final EventBatchBuilder batchBuilder;
    public final ArrayList pendingEntries;
    /**
     * Maps each event type to the last sequence number handed out; guarded by countLock.
     */
    public final HashMap sequenceCounts = new HashMap();
    public final Object countLock;
    public final AtomicBoolean closed;
    public final Object pendingLock;
    /**
     * Built once with code 17 and shared as the header of every report.
     */
    public static final ReportHeader defaultConfig;

    static {
        ReportHeaderBuilder builder = ReportHeader.newBuilder();
        builder.setCode(17);
        defaultConfig = (ReportHeader) builder.build();
    }

    public SampledLogReporter(Context context,
                              TaskScheduler scheduler,
                              ExecutorService executor,
                              Fetcher uploader,
                              Random random,
                              String endpoint,
                              long maxDelayMillis,
                              long flushDelayMillis,
                              double samplingRate,
                              String label,
                              int eventLimit,
                              long windowMillis) {

        this.closed = new AtomicBoolean(false);
        this.entriesLock = new Object();
        this.pendingLock = new Object();
        this.countLock = new Object();
        EventBatchBuilder builder = EventBatch.newBuilder();
        this.batchBuilder = builder;
        this.pendingEntries = new ArrayList();
        this.flushScheduled = false;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.uploader = uploader;
        this.endpoint = endpoint;
        this.maxDelayMillis = maxDelayMillis;
        this.flushDelayMillis = flushDelayMillis;
        this.samplingRate = samplingRate;
        this.label = label;
        this.eventLimit = eventLimit;
        this.windowMillis = windowMillis;

        // Only a random fraction of instances report events.
        boolean inSample = false;
        // nextDouble returns values in [0, 1), so a rate of 0.25 keeps about a quarter of
        // instances, a rate of 0 or less keeps none, and a rate of 1 or more keeps all.
        if (random.nextDouble() < samplingRate) {
            inSample = true;
        }

        this.sampled = inSample;
    }

    public final void postReport(final EventBatch eventBatch) {
        try {
            LogReportBuilder builder = LogReport.newBuilder();
            builder.setHeader(defaultConfig);
            EventPayloadBuilder payloadBuilder = EventPayload.newBuilder();
            payloadBuilder.setBatch(eventBatch);
            builder.setPayload((EventPayload) payloadBuilder.build());

            final ProtoMessage message = (LogReport) builder.build();
            // The built report goes out as serialized protobuf bytes with the matching content
            // type.
            uploader.post(endpoint, message.toByteArray(), "application/x-protobuf");
        } catch (RuntimeException e) {
            // Upload failures are ignored.
        }
    }

    @Override
    public final ResultFuture flush() {
        // Hands a FlushCallable for this reporter and the reporter's executor to n1.zze and
        // returns the resulting future.
        return com.google.android.gms.internal.ads.n1.zze(new FlushCallable(this), this.executor);
    }

    @Override
    public final void log(int type, long timestamp, Throwable throwable, String message) {
        // Unsampled instances drop each event here, before taking any lock or scheduling a flush.
        if (!this.sampled) return;

        // The lock order is pendingLock, then countLock; new code that takes both must keep this
        // order.
        synchronized (pendingLock) {
            ArrayList entries = pendingEntries;
            long sequence;
            // Per-type running sequence number.
            synchronized (countLock) {
                HashMap counts = this.sequenceCounts;
                Integer key = type;
                Long previous = (Long) counts.get(key);
                // Example: the first event of type 3 gets 1 and the second gets 2, while the first
                // event of type 5 starts again at 1.
                sequence = 1L + (previous == null ? 0L : previous);
                counts.put(key, sequence);
            }
            entries.add(new QueuedEvent(type, timestamp, throwable, message, sequence));
            // Only the first log call after the flag is cleared schedules a task, delayed by
            // flushDelayMillis.
            if (!this.flushScheduled) {
                this.flushScheduled = true;
                this.scheduler.schedule(new BatchFlushTask(this), this.flushDelayMillis);
            }
        }
    }

    @Override
    public final void addEntries(List entries) {
        synchronized (entriesLock) {
            // entriesLock keeps concurrent addEntry and addEntries calls from writing the shared
            // builder at the same time.
            batchBuilder.addAllEvents(entries);
        }
    }

    @Override
    public final void addEntry(LoggedEvent event) {
        synchronized (entriesLock) {
            batchBuilder.addEvent(event.toProto());
        }
    }

}
