/*
 * Protocol-buffer lite message with two optional fields: a level enum kept as its int number and a
 * nested VideoErrorInfo details message, built on GeneratedMessageBase. Presence is tracked in
 * bitField0, bit 1 for level and bit 2 for details; setters set the bit and clear methods unset
 * it. The static parseFrom and newBuilder helpers all start from DEFAULT_INSTANCE, and the base
 * class calls dynamicMethod to get the schema, new instances, builders and the lazily made parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StatusMessage extends GeneratedMessageBase implements StatusMessageOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int DETAILS_FIELD_NUMBER = 2;
    /**
     * Registered with the base class in the static block so generic parsing can find it by class.
     */
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Raw enum number, 1000 while unset; getLevel maps it back to a constant.
     */
    private int level;
    private VideoErrorInfo details;
    /**
     * volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER;

    static {
        StatusMessage messageLite = new StatusMessage();
        DEFAULT_INSTANCE = messageLite;
        // Registration runs during class initialisation, before any parseFrom can use
        // DEFAULT_INSTANCE.
        GeneratedMessageBase.registerDefaultInstance(StatusMessage.class, messageLite);
    }

    public StatusMessage() {
        // Same value that clearLevel restores, so a new message and a cleared one read alike.
        this.level = 1000;
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StatusMessage parseFrom(ByteBuffer byteBuffer) {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static StatusMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistry extensionRegistry) {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static StatusMessage parseFrom(zziei input) {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StatusMessage parseFrom(zziei input, ExtensionRegistry extensionRegistry) {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StatusMessage parseFrom(byte[] bytes) throws zzige {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StatusMessage parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) throws zzige {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static StatusMessage parseFrom(InputStream inputStream) {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StatusMessage parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Reads a length prefix first, so several messages can follow one another in one stream.
     */
    public static StatusMessage parseDelimitedFrom(InputStream inputStream) throws zzige {
        return (StatusMessage) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StatusMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws zzige {
        return (StatusMessage) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static StatusMessage parseFrom(ByteString byteString) {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StatusMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusMessageBuilder newBuilder(StatusMessage statusMessage) {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder(statusMessage);
    }

    public static StatusMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase arg) {
        // The base class passes a method-kind enum whose ordinal selects the action, e.g. 3 gives
        // a fresh empty message and 5 the shared default.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            // Built anew on each call rather than cached.
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", zzbil$zzq.zze(), ""});
        }
        if (ordinal == 3) {
            return new StatusMessage();
        }
        if (ordinal == 4) {
            return new StatusMessageBuilder(getDefaultInstance());
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        // Double-checked locking: the unlocked read skips the lock once PARSER is set, and the
        // second read inside the lock stops two threads each creating a parser.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
            synchronized (StatusMessage.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new ProtoMessageInfo(DEFAULT_INSTANCE);
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }

    public final void setLevel(zzbil$zzq levelValue) {
        // Stores the constant's number from zza(), which getLevel later turns back through zzc.
        this.level = levelValue.zza();
        this.bitField0 |= 1;
    }

    public final void clearLevel() {
        // -2 has every bit set except bit 1, so only level's presence is cleared.
        this.bitField0 &= -2;
        this.level = 1000;
    }

    public final void setDetails(VideoErrorInfo videoErrorInfo) {
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // any state changes.
        videoErrorInfo.getClass();
        this.details = videoErrorInfo;
        this.bitField0 |= 2;
    }

    public final void mergeDetails(VideoErrorInfo videoErrorInfo) {
        videoErrorInfo.getClass();
        VideoErrorInfo videoErrorInfo2 = this.details;
        // When details already holds a non-default message, the argument's fields are merged over
        // a builder seeded from the current one; otherwise the argument is stored as given.
        if (videoErrorInfo2 != null && videoErrorInfo2 != VideoErrorInfo.getDefaultInstanceForType()) {
            MessageBuilderBase builder = VideoErrorInfo.newBuilder(videoErrorInfo2);
            builder.mergeFrom(videoErrorInfo);
            videoErrorInfo = (VideoErrorInfo) builder.buildPartial();
        }
        this.details = videoErrorInfo;
        this.bitField0 |= 2;
    }

    public final void clearDetails() {
        this.details = null;
        // -3 clears only bit 2, leaving level's presence untouched.
        this.bitField0 &= -3;
    }

    @Override
    public boolean hasLevel() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public zzbil$zzq getLevel() {
        // zzc gives null for a number with no matching constant, which is reported as ENUM_UNKNOWN
        // rather than null.
        zzbil$zzq levelValue = zzbil$zzq.zzc(this.level);
        return levelValue == null ? zzbil$zzq.ENUM_UNKNOWN : levelValue;
    }

    @Override
    public boolean hasDetails() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public VideoErrorInfo getDetails() {
        VideoErrorInfo videoErrorInfo = this.details;
        // Never returns null: unset details read as the VideoErrorInfo default, so hasDetails is
        // what tells unset from default.
        return videoErrorInfo == null ? VideoErrorInfo.getDefaultInstanceForType() : videoErrorInfo;
    }
}
