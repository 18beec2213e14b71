/*
 * Holds the parts describing one message schema: syntax, message-set flag, an int array for
 * initialization checks, field entries and the default instance. The constructor stores the arrays
 * as given and the getters return those same references, so every holder shares them. The static
 * newBuilder methods create RawMessageBuilder instances for assembling such data.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class RawMessageInfo2 implements RawMessageSource {
    public final ProtoSyntax syntax;
    public final boolean messageSetWireFormat;
    public final int[] checkInitialized;
    public final zw5[] fields;
    public final DefaultMessage2 defaultInstance;

    /**
     * Passes the int straight to RawMessageBuilder's constructor; the no-argument overload below
     * uses that class's default constructor.
     */
    public static RawMessageBuilder newBuilder(int cachedSize) {
        return new RawMessageBuilder(cachedSize);
    }

    public RawMessageInfo2(
            ProtoSyntax syntax,
            boolean messageSetWireFormat,
            int[] checkInitialized,
            zw5[] fields,
            Object defaultInstance) {
        this.syntax = syntax;
        this.messageSetWireFormat = messageSetWireFormat;
        this.checkInitialized = checkInitialized;
        this.fields = fields;
        // The null check runs before the cast. A non-null object of another type passes it but
        // throws ClassCastException on the next line.
        Preconditions10.ensureNotNull(defaultInstance, "defaultInstance");
        this.defaultInstance = (DefaultMessage2) defaultInstance;
    }

    public static RawMessageBuilder newBuilder() {
        return new RawMessageBuilder();
    }

    public int[] getCheckInitialized() {
        return checkInitialized;
    }

    @Override
    public DefaultMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ProtoSyntax getSyntax() {
        return syntax;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return messageSetWireFormat;
    }

    public zw5[] getFields() {
        return fields;
    }
}
