/*
 * A protobuf-lite style message that holds an int version and a repeated list of ProtoSettings
 * entries. The runtime works it through dynamicMethod, which returns the shared default instance,
 * fresh instances, builders, schema info or a lazily built parser. Callers get a ProtoBuilder from
 * newBuilder, then fill the message through setVersion and addItem.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class AdConfigMessage2 extends GeneratedMessageBase implements MessageOrBuilder2
{
    /**
     * Volatile so that the double-checked creation in dynamicMethod makes a fully built parser
     * visible to other threads.
     */
    private static volatile MessageParser4 PARSER;
    private static final AdConfigMessage2 DEFAULT_INSTANCE = new AdConfigMessage2();
    private int version;
    private ProtobufList checkIsLite = ProtoArrayList.emptyList();

    static {
        // Registers the default instance when the class initializes, so the runtime can find it by
        // class.
        registerDefaultInstance(AdConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder()
    {
        return (ProtoBuilder)(DEFAULT_INSTANCE.createBuilder());
    }

    @Override
    public final Object dynamicMethod(zzifl i, GeneratedMessageBase generatedmessagebase)
    {
        // Dispatches on the operation's ordinal. Ordinal 1 and any other unlisted value reach the
        // default branch.
        switch (i.ordinal())
        {
        default:
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            Object aobj[] = {
                "", "", ProtoSettings.class
            };
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new AdConfigMessage2();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            MessageParser4 parser = PARSER;
            if (parser == null)
            {
                synchronized (AdConfigMessage2.class)
                {
                    parser = PARSER;
                    // The second check inside the lock keeps racing threads from each building
                    // their own parser.
                    if (parser == null)
                    {
                        parser = new ReflectiveParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }

    public final void setVersion(int value)
    {
        version = value;
    }

    public final void addItem(ProtoSettings protosettings)
    {
        // getClass() works as a null check: a null argument throws before the list is touched.
        protosettings.getClass();
        ProtoList4 list = (ProtoList4)checkIsLite;
        // A list that is not modifiable, such as the initial empty list, is replaced by the copy
        // growCapacityR returns before the element is added.
        if (!list.isModifiable())
        {
            checkIsLite = ParcelAndStringHelpers.growCapacityR(list);
        }
        checkIsLite.add(protosettings);
    }

}
