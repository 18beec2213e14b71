/*
 * Message type with one registered default instance, which serves as the source for builders,
 * schema info and the parser. dynamicMethod dispatches on the ordinal of the requested operation.
 * Each setter records presence by OR-ing its own bit into bitField0_: start 0x1, end 0x2, status
 * 0x4, screen 0x8, page 0x10, duration 0x20 and event 0x40. Unset fields keep 0 or an empty
 * string.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class EventLogMessage extends GeneratedMessageBase implements MessageOrBuilder2
{
    private static final EventLogMessage DEFAULT_INSTANCE;

    private static volatile MessageParser4 parser;

    private long startTime_, endTime_, durationMillis_;

    private String screenName_ = "", pageName_ = "", eventName_ = "";
    private int status_;
    private int bitField0_;

    static {
        // Registers the instance under this class before newBuilder or dynamicMethod can rely on
        // DEFAULT_INSTANCE.
        registerDefaultInstance(EventLogMessage.class, DEFAULT_INSTANCE = new EventLogMessage());
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final zzifl method, final GeneratedMessageBase generatedMessageBase) {
        // Ordinal 0 returns byte 1, 2 returns schema info, 3 returns a fresh instance, 4 a
        // builder, 5 the default instance and 6 the parser. Ordinal 1 and any other ordinal throw.
        switch (method.ordinal()) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageSchemaInfo(EventLogMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", EventStatusVerifier.INSTANCE, "", "", "", "" });
            }
            case 3: {
                return new EventLogMessage();
            }
            case 4: {
                return new EventBuilder(EventLogMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EventLogMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser4 parser;
                // Double-checked locking on the volatile field creates at most one
                // ReflectiveParser, even when threads race.
                if ((parser = EventLogMessage.parser) == null) {
                    synchronized (EventLogMessage.class) {
                        parser = EventLogMessage.parser;
                        if (parser == null) {
                            parser = new ReflectiveParser(EventLogMessage.DEFAULT_INSTANCE);
                            EventLogMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public final void setStartTime(final long startTime_) {
        this.bitField0_ |= 0x1;
        this.startTime_ = startTime_;
    }
    public final void setEndTime(final long endTime_) {
        this.bitField0_ |= 0x2;
        this.endTime_ = endTime_;
    }
    public final void setScreenName(final String screenName_) {
        // getClass throws NullPointerException for a null name before any state changes.
        screenName_.getClass();
        this.bitField0_ |= 0x8;
        this.screenName_ = screenName_;
    }
    public final void setPageName(final String pageName_) {
        pageName_.getClass();
        this.bitField0_ |= 0x10;
        this.pageName_ = pageName_;
    }
    public final void setDurationMillis(final long durationMillis_) {
        this.bitField0_ |= 0x20;
        this.durationMillis_ = durationMillis_;
    }
    public final void setEventName(final String eventName_) {
        this.bitField0_ |= 0x40;
        this.eventName_ = eventName_;
    }
    public final void setStatus(final int status_) {
        // Stores one less than the argument, so status 3 is kept as 2.
        this.status_ = status_ - 1;
        this.bitField0_ |= 0x4;
    }
}
