/*
 * Protocol-buffer-lite style message holding a name, payload, label, timestamp and a repeated list
 * of EventRecord entries. The static block creates and registers one default instance, which both
 * newBuilder and getDefaultInstance use. dynamicMethod answers the runtime's requests for
 * initialization status, message info, new instances, builders, the default instance and the
 * parser. Each setter records field presence in bitField0_.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

import java.util.List;

public final class ReportRecord extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static final ReportRecord DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    /**
     * Presence bits are 1 for name, 2 for payload, 4 for label and 8 for timestamp, so after
     * setName and setTimestamp the field holds 9.
     */
    private int bitField0_;
    private long timestamp_;
    private String name_ = "";
    private zzacr payload_ = zzacr.zza;
    private String label_ = "";
    private ProtoList entries_ = ProtoArrayList.emptyList();

    static {
        ReportRecord reportRecord = new ReportRecord();
        DEFAULT_INSTANCE = reportRecord;
        GeneratedMessageLite2.registerDefaultInstance(ReportRecord.class, reportRecord);
    }

    public static ReportRecordBuilder newBuilder() {
        return (ReportRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReportRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        MessageParser3 messageParser3;
        // The request code is shifted down by one, so code 1 hits case 0, while code 2 has no case
        // and lands in default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", EventRecord.class});
            case 3:
                return new ReportRecord();
            case 4:
                return new ReportRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read inside the lock keeps two threads from each creating a
                // parser.
                MessageParser3 messageParser32 = PARSER;
                if (messageParser32 != null) {
                    return messageParser32;
                }
                synchronized (ReportRecord.class) {
                    messageParser3 = PARSER;
                    if (messageParser3 == null) {
                        messageParser3 = new LazyMessageParser(DEFAULT_INSTANCE);
                        PARSER = messageParser3;
                    }
                }
                return messageParser3;
            default:
                // throw null raises a NullPointerException for any unhandled code.
                throw null;
        }
    }

    public final void setName(String str) {
        // getClass forces a NullPointerException on a null argument before any state changes.
        str.getClass();
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    public final void setPayload(zzacr zzacrVar) {
        zzacrVar.getClass();
        this.bitField0_ |= 2;
        this.payload_ = zzacrVar;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.label_ = str;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 8;
        this.timestamp_ = j;
    }

    public final void addEntries(EventRecord eventRecord) {
        eventRecord.getClass();
        ProtoList protoList = this.entries_;
        // A list that reports it is not modifiable is swapped for the list returned by
        // growCapacity before the add.
        if (!((AbstractProtoList) protoList).isModifiable()) {
            this.entries_ = ParcelAndStringHelpers.growCapacity(protoList);
        }
        this.entries_.add(eventRecord);
    }

    public final String getName() {
        return this.name_;
    }

    public final zzacr getPayload() {
        return this.payload_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    /**
     * Returns the current field directly; once addEntries swaps in a new list, an earlier returned
     * list no longer reflects later additions.
     */
    public final List getEntriesList() {
        return this.entries_;
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }
}
