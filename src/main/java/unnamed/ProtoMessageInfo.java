/*
 * Describes a message type: its default instance, an encoded info string and an object table. The
 * constructor unpacks a flags integer from the start of info, and isValid and getIndex read single
 * bits of it.
 */
package unnamed;

public final class ProtoMessageInfo implements FormatHolder {
    public final ProtoMessage defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // Flags are stored in the leading chars: 13 bits per char at or above 0xD800, ended by a char below it.
        char firstChar = info.charAt(0);
        // Example: a first char of 5 gives flags 5; getIndex returns 1 because bit 0 is set, and
        // isValid is false because 5 & 2 is 0.
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        int value = firstChar & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char current = info.charAt(index);
            if (current >= 55296) {
                // Example: 0xD801 then 0x0002 gives value 1, then flags 1 | (2 << 13) = 16385.
                value |= (current & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                this.flags = value | (current << shift);
                return;
            }
        }
    }

    @Override
    public final boolean isValid() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final ProtoMessage getFormat() {
        return this.defaultInstance;
    }

    @Override
    public final int getIndex() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        // Bit 0 takes priority; otherwise bit 2 set gives 3, and neither bit gives 2.
        return (i & 4) == 4 ? 3 : 2;
    }
}
