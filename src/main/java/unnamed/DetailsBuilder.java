/*
 * Fluent builder over an EventRecord message. Each put method first calls ensureMutable, then
 * casts the held message to EventRecord. It then sets one field and returns the builder itself, so
 * calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

public final class DetailsBuilder extends MessageBuilderBase implements LiteMessageOrBuilder {
    public DetailsBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }

    public final DetailsBuilder putString(String str) {
        // ensureMutable runs before every write, so no field is set without the base class's step
        // being applied first.
        ensureMutable();
        // The cast throws ClassCastException if the builder was constructed around a message that
        // is not an EventRecord.
        EventRecord eventRecord = (EventRecord) message;
        eventRecord.setString(str);
        return this;
    }

    public final DetailsBuilder putLong(long j) {
        ensureMutable();
        EventRecord eventRecord = (EventRecord) message;
        eventRecord.setLong(j);
        return this;
    }

    public final DetailsBuilder putBoolean(boolean z) {
        ensureMutable();
        EventRecord eventRecord = (EventRecord) message;
        eventRecord.setBoolean(z);
        return this;
    }

    public final DetailsBuilder putDouble(double d) {
        ensureMutable();
        EventRecord eventRecord = (EventRecord) message;
        eventRecord.setDouble(d);
        return this;
    }

    public final DetailsBuilder putLabel(String str) {
        ensureMutable();
        EventRecord eventRecord = (EventRecord) message;
        eventRecord.setLabel(str);
        return this;
    }

    /**
     * Follows the same pattern as the other setters and passes the zzacr value through as given.
     */
    public final DetailsBuilder putExtension(zzacr zzacrVar) {
        ensureMutable();
        EventRecord eventRecord = (EventRecord) message;
        eventRecord.setExtension(zzacrVar);
        return this;
    }
}
