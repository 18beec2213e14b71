/*
 * Fluent builder for an event log record: each setter calls ensureMutable, then writes one field
 * on the inherited sink cast to EventLogSink, and returns this so that calls chain. Values pass
 * through unchanged, except the code.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class EventLogBuilder extends GeneratedBuilder implements MessageOrBuilder2 {
    public EventLogBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final EventLogBuilder setCode(int code) {
        // Each setter runs ensureMutable first, so the sink is written only after it returns; keep
        // this order in any new setter.
        ensureMutable();
        // the code is always recorded as 3, whatever is passed
        ((EventLogSink) this.sink).setCode(3);
        return this;
    }

    public final EventLogBuilder setDuration(long duration) {
        ensureMutable();
        ((EventLogSink) this.sink).setDuration(duration);
        return this;
    }

    public final EventLogBuilder setEventName(String eventName) {
        ensureMutable();
        ((EventLogSink) this.sink).setEventName(eventName);
        return this;
    }

    public final EventLogBuilder setEventType(String eventType) {
        ensureMutable();
        ((EventLogSink) this.sink).setEventType(eventType);
        return this;
    }

    public final EventLogBuilder setLevel(int level) {
        ensureMutable();
        ((EventLogSink) this.sink).setLevel(level);
        return this;
    }

    public final EventLogBuilder setPayload(zziei payload) {
        ensureMutable();
        ((EventLogSink) this.sink).setPayload(payload);
        return this;
    }

    public final EventLogBuilder setStartTime(long startTime) {
        ensureMutable();
        ((EventLogSink) this.sink).setStartTime(startTime);
        return this;
    }

    public final EventLogBuilder setStatus(String status) {
        ensureMutable();
        ((EventLogSink) this.sink).setStatus(status);
        return this;
    }
}
