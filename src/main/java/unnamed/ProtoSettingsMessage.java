/*
 * A lite protocol message with string, time and two list fields, where bitField0 records which
 * fields were set. Each setter sets its bit and stores the value. Each clear method drops the bit
 * and restores the default instance's value. Each has method tests the bit. The list getters may
 * swap in a replacement list before returning it. dynamicMethod gives generic message code the
 * schema, new instances, a builder, the default instance and a lazily built parser.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaew;

public final class ProtoSettingsMessage extends GeneratedMessageLite2 implements SettingsMessageOrBuilder {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER = null;
    /**
     * Presence bits are id 1, title 2, url 4, startTime 8, subject 16, summary 32, author 64,
     * endTime 128 and label 256; the two lists have none.
     */
    private int bitField0;
    private long endTime;
    private zzaew entries;
    private zzaew details;
    private String id;
    private long startTime;
    private String label;
    private String subject;
    private String summary;
    private String author;
    private String title;
    private String url;

    static {
        // Created and registered when the class loads, so newBuilder, the clear methods and
        // dynamicMethod can always find it.
        ProtoSettingsMessage newProtoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = newProtoSettingsMessage;
        registerDefaultInstance(ProtoSettingsMessage.class, newProtoSettingsMessage);
    }

    /**
     * String fields start as empty strings and the times start at 0, so getters on a fresh message
     * give these values rather than null.
     */
    public ProtoSettingsMessage() {
        this.entries = zzaew.zza();
        this.details = zzaew.zza();
        this.id = "";
        this.title = "";
        this.url = "";
        this.subject = "";
        this.summary = "";
        this.author = "";
        this.label = "";
    }

    public static SettingsMessageBuilder newBuilder() {
        // The new builder comes from the default instance through createBuilder.
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setId(String value) {
        // The bit is set even when the value equals the default, so setId("") still makes hasId
        // true.
        this.bitField0 |= 1;
        id = value;
    }

    public final void clearId() {
        // -2 is ~1 in two's complement, so only bit 1 is cleared; the other clear methods use -3,
        // -5, -17 and so on in the same way.
        this.bitField0 &= -2;
        // Going back to the default instance's value leaves a cleared field the same as on a fresh
        // message.
        id = DEFAULT_INSTANCE.id;
    }

    public final void setTitle(String value) {
        this.bitField0 |= 2;
        title = value;
    }

    public final void clearTitle() {
        this.bitField0 &= -3;
        title = DEFAULT_INSTANCE.title;
    }

    public final void setUrl(String value) {
        this.bitField0 |= 4;
        url = value;
    }

    public final void clearUrl() {
        this.bitField0 &= -5;
        url = DEFAULT_INSTANCE.url;
    }

    public final void setStartTime(long value) {
        this.bitField0 |= 8;
        startTime = value;
    }

    public final void setSubject(String value) {
        this.bitField0 |= 16;
        subject = value;
    }

    public final void clearSubject() {
        this.bitField0 &= -17;
        subject = DEFAULT_INSTANCE.subject;
    }

    public final void setSummary(String value) {
        this.bitField0 |= 32;
        summary = value;
    }

    public final void clearSummary() {
        this.bitField0 &= -33;
        summary = DEFAULT_INSTANCE.summary;
    }

    public final void setAuthor(String value) {
        this.bitField0 |= 64;
        author = value;
    }

    public final void clearAuthor() {
        this.bitField0 &= -65;
        author = DEFAULT_INSTANCE.author;
    }

    public final void setEndTime(long value) {
        this.bitField0 |= 128;
        endTime = value;
    }

    public final zzaew getEntriesList() {
        zzaew zzaew = this.entries;
        // When zze() is false for the stored list, the zzc() result takes its place, and later
        // calls get that replacement.
        if (!zzaew.zze()) {
            this.entries = zzaew.zzc();
        }
        return this.entries;
    }

    public final zzaew getDetailsList() {
        zzaew zzaew = this.details;
        if (!zzaew.zze()) {
            this.details = zzaew.zzc();
        }
        return this.details;
    }

    public final void setLabel(String value) {
        this.bitField0 |= 256;
        label = value;
    }

    public final void clearLabel() {
        this.bitField0 &= -257;
        label = DEFAULT_INSTANCE.label;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch works on method minus one, so method 1 hits case 0 and method 2 falls through
        // to the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The two verifier objects sit in the object array at indices 10 and 12, between
                // the descriptor strings.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", TypeCodeVerifier.INSTANCE, "", StateCodeVerifier.INSTANCE, ""};
                ProtoSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                // The builder wraps the default instance.
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates a single parser even when
                // threads race.
                MessageParser3 messageParser3 = PARSER;
                if (messageParser3 != null) {
                    return messageParser3;
                }
                synchronized (ProtoSettingsMessage.class) {
                    MessageParser3 messageParser32 = PARSER;
                    if (messageParser32 == null) {
                        messageParser32 = new LazyMessageParser(DEFAULT_INSTANCE);
                        PARSER = messageParser32;
                    }
                    return messageParser32;
                }
            default:
                // throw null raises a NullPointerException for any method value not handled above.
                throw null;
        }
    }

    public final boolean hasId() {
        // This tests presence, not value: after setId("") it is true while getId returns the same
        // empty string as a fresh message.
        return (this.bitField0 & 1) != 0;
    }

    public final String getId() {
        return id;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean hasUrl() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean hasStartTime() {
        // This class has no clear method for the times, so once set the bit stays on for this
        // object.
        return (this.bitField0 & 8) != 0;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final boolean hasSubject() {
        return (this.bitField0 & 16) != 0;
    }

    public final String getSubject() {
        return subject;
    }

    public final boolean hasSummary() {
        return (this.bitField0 & 32) != 0;
    }

    public final String getSummary() {
        return summary;
    }

    public final boolean hasAuthor() {
        return (this.bitField0 & 64) != 0;
    }

    public final String getAuthor() {
        return author;
    }

    public final boolean hasEndTime() {
        return (this.bitField0 & 128) != 0;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 256) != 0;
    }

    public final String getLabel() {
        return label;
    }
}
