/*
 * Holds one event record as a generated message, where setters write a field and raise that
 * field's bit in presenceBits. The list fields start as shared empty lists and are replaced by a
 * modifiable copy before the first addition. dynamicMethod switches on the ordinal of its zzifl
 * argument to return a new instance, a builder, the shared default instance, schema info, or a
 * parser created once and then shared. The static block builds the default instance and registers
 * it with GeneratedMessageBase.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class EventRecord extends GeneratedMessageBase implements MessageOrBuilder2 {

    /**
     * Each singular field has its own bit here, for example 0x2 for eventName, 0x10 for slotIndex
     * and 0x1000 for flags.
     */
    private int presenceBits;
    /**
     * Starts as the shared empty list, and addItem swaps in a modifiable list before it appends.
     */
    private ProtoList3 items;
    private long timestamp;
    private String eventName;
    private String sessionId;
    private String packageName;
    private String appVersion;
    private long elapsedMillis;
    private String deviceModel;
    private String locale;
    private long startTime;
    private long endTime;
    private BufferedCursor entries;
    private int slotIndex;
    private int status;
    private int flags;

    private static final EventRecord defaultInstance;
    /**
     * Volatile so that the double-checked locking in dynamicMethod case 6 publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser4 parser;

    static {
        defaultInstance = new EventRecord();
        GeneratedMessageBase.registerDefaultInstance(EventRecord.class, defaultInstance);
    }

    public EventRecord() {
        this.items = EmptyProtoList.emptyList();
        this.eventName = "";
        this.sessionId = "";
        this.packageName = "";
        this.appVersion = "";
        this.deviceModel = "";
        this.locale = "";
        this.entries = IntArrayList.emptyList();
    }

    public static EventBatchBuilder newBuilder() {
        // Builds the builder from the registered default instance.
        return ((EventBatchBuilder) EventRecord.defaultInstance.createBuilder());
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase argument) {
        // Ordinal 1 and any ordinal above 6 reach the default branch.
        switch (method.ordinal()) {
            case 0: {
                return ((byte) 1);
            }
            case 2: {
                // Schema layout: field entries followed by element classes and value verifiers
                return new RawMessageInfo(EventRecord.defaultInstance, "", new Object[]{"", "", EventLogMessage.class, "", "", "", "", "", SlotVerifier.INSTANCE, "", "", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new EventRecord();
            }
            case 4: {
                return new EventBatchBuilder(EventRecord.defaultInstance);
            }
            case 5: {
                return EventRecord.defaultInstance;
            }
            case 6: {
                // Reads the volatile field once, then checks it again under the class lock, so
                // racing threads create only one ReflectiveParser.
                Object current = EventRecord.parser;
                if(current == null) {
                    synchronized(EventRecord.class) {
                        current = EventRecord.parser;
                        if(current == null) {
                            Object created = new ReflectiveParser(EventRecord.defaultInstance);
                            EventRecord.parser = ((MessageParser4)created);
                            return created;
                        }
                    }
                }
                return current;
            }
            default: {
                throw null;
            }
        }
    }

    public final void addItem(EventLogMessage value) {
        // Throws NullPointerException on a null value before the list is touched.
        value.getClass();
        // Replaces an unmodifiable list, such as the one from the constructor or clearItems, so
        // add never targets the shared empty list.
        if(!((ProtoList4)this.items).isModifiable()) {
            this.items = ParcelAndStringHelpers.growCapacityR((ProtoList4)this.items);
        }

        this.items.add(value);
    }

    public final void clearItems() {
        // Resets the field to the shared empty list rather than clearing it in place, so the next
        // addItem allocates a new list.
        this.items = EmptyProtoList.emptyList();
    }

    public final void setTimestamp(long value) {
        this.presenceBits |= 1;
        this.timestamp = value;
    }

    public final void setEventName(String value) {
        // The null check runs before the bit is set, so a null argument leaves both presenceBits
        // and the field unchanged.
        value.getClass();
        this.presenceBits |= 2;
        this.eventName = value;
    }

    public final void setSessionId(String value) {
        value.getClass();
        this.presenceBits |= 4;
        this.sessionId = value;
    }

    public final void setPackageName(String value) {
        value.getClass();
        this.presenceBits |= 8;
        this.packageName = value;
    }

    public final void setAppVersion(String value) {
        value.getClass();
        this.presenceBits |= 0x20;
        this.appVersion = value;
    }

    public final void setElapsedMillis(long value) {
        this.presenceBits |= 0x40;
        this.elapsedMillis = value;
    }

    public final void setDeviceModel(String value) {
        value.getClass();
        this.presenceBits |= 0x80;
        this.deviceModel = value;
    }

    public final void setLocale(String value) {
        value.getClass();
        this.presenceBits |= 0x100;
        this.locale = value;
    }

    public final void setStartTime(long value) {
        this.presenceBits |= 0x200;
        this.startTime = value;
    }

    public final void setEndTime(long value) {
        this.presenceBits |= 0x400;
        this.endTime = value;
    }

    public final void addAllEntries(Iterable value) {
        // Copies the list before the first append, for the same reason as in addItem.
        if(!((ProtoList4)this.entries).isModifiable()) {
            this.entries = GeneratedMessageBase.mutableCopy(this.entries);
        }

        ProtoLists.addAll(this.entries, value);
    }

    public final void setSlotIndex(int value) {
        // Stores the argument minus one, so setSlotIndex(3) stores 2.
        this.slotIndex = value - 1;
        this.presenceBits |= 0x10;
    }

    public final void setStatus(int value) {
        // Stores the number that MessageParser.toNumber returns for the argument, not the argument
        // itself.
        this.status = MessageParser.toNumber(value);
        this.presenceBits |= 0x800;
    }

    public final void setFlags(int value) {
        this.flags = 1;
        this.presenceBits |= 0x1000;
    }
}
