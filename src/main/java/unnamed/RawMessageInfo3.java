/*
 * Holds the raw schema info of a protobuf-lite message: its default instance, an encoded info
 * string and its object table. The constructor decodes a flags integer from the start of the info
 * string. The getters then read the syntax and the message-set format from those flag bits.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class RawMessageInfo3 implements RawMessageSource {
    public final Object[] objects;
    public final DefaultMessage2 defaultInstance;
    public final String info;
    public final int flags;

    public RawMessageInfo3(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // A char below 0xD800 ends the number, while higher chars each carry 13 bits, low bits
        // first. For example, chars 0xE005 then 0x0002 give 5 | 2<<13 = 16389.
        char c = info.charAt(0);
        if (c < '\ud800') {
            this.flags = c;
            return;
        }

        int result = c & 0x1fff;
        int bits = 13;
        int index = 1;

        while (true) {
            c = info.charAt(index++);
            if (c < '\ud800') {
                result |= c << bits;
                break;
            }
            result |= (c & 0x1fff) << bits;
            bits += 13;
        }

        this.flags = result;
    }

    @Override
    public DefaultMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ProtoSyntax getSyntax() {
        // Bit 1 means proto2 and takes precedence over bit 4, which means editions; if neither is
        // set the result is proto3.
        if ((flags & 0x1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        return (flags & 0x4) == 0x4
                ? ProtoSyntax.EDITIONS
                : ProtoSyntax.PROTO3;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return (flags & 0x2) == 0x2;
    }
}
