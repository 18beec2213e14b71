/*
 * Protobuf-lite message with a string value and three scalars (enabled, active, count), each with
 * a presence bit in bitField0. dynamicMethod answers the runtime's numbered operation requests,
 * including a lazily built shared parser. Only value has a setter here, and it also sets value's
 * presence bit.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessageLite2 implements MessageOrBuilder
{

    private static volatile MessageParser3 PARSER;
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    /**
     * Presence bits: 1 for value, 2 for enabled, 4 for active, 8 for count.
     */
    private int bitField0;
    private boolean enabled;
    private boolean active;
    private int count;
    private String value = "";

    static 
    {
        registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int switchIndex)
    {
        // switchIndex counts from 1, so it is shifted down. Index 1 maps to case 0, and index 2
        // maps to case 1, which has no branch and reaches default.
        int i = switchIndex - 1;
        switch(i)
        {
        default:
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            Object aobj[] = {
                "", "", "", "", ""
            };
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new RequestMessage();

        case 4:
            return new DefaultInstanceWrapper(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            MessageParser3 parser = PARSER;
            if (parser == null)
            {
                synchronized (RequestMessage.class)
                {
                    parser = PARSER;
                    // Re-checked inside the lock so that only one LazyMessageParser is ever
                    // stored.
                    if (parser == null)
                    {
                        parser = new LazyMessageParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }

    public final void setValue(String value)
    {
        // getClass() rejects null before the presence bit is set or the field written.
        value.getClass();
        bitField0 |= 1;
        this.value = value;
    }

    public final String getValue()
    {
        return value;
    }

    public final boolean hasEnabled()
    {
        // Reports only the presence bit, not the stored value: enabled can read false while
        // hasEnabled returns true.
        if ((bitField0 & 2) != 0)
            return true;
        else
            return false;
    }

    public final boolean isEnabled()
    {
        return enabled;
    }

    public final boolean hasActive()
    {
        if ((bitField0 & 4) != 0)
            return true;
        else
            return false;
    }

    public final boolean isActive()
    {
        return active;
    }

    public final boolean hasCount()
    {
        if ((bitField0 & 8) != 0)
            return true;
        else
            return false;
    }

    public final int getCount()
    {
        return count;
    }

}
