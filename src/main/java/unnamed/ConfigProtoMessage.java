/*
 * Message type with three boolean fields and one int field, whose behavior dispatchMethod chooses
 * from the ordinal of its zzifl argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ConfigProtoMessage extends
    GeneratedMessageBase implements MessageOrBuilder2 {

  private static final ConfigProtoMessage DEFAULT_INSTANCE;
  private static volatile MessageParser4 PARSER;
  private boolean isEnabled_;
  private boolean isLocked_;
  private boolean isVisible_;
  private int flags_;

  static {
    // Created and registered at class load, so the default instance exists before any dispatch
    // call.
    ConfigProtoMessage defaultInstance = new ConfigProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(ConfigProtoMessage.class, defaultInstance);
  }

  @Override
  public final Object dispatchMethod(
      zzifl methodToDispatch, GeneratedMessageBase arg) {
    // Ordinals 0, 2, 3, 4, 5 and 6 are handled. Ordinal 1 and any other value reach the default
    // branch, which throws NullPointerException.
    switch (methodToDispatch.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        ConfigProtoMessage defaultInstance = ConfigProtoMessage.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
            "", objects);
      case 3:
        return new ConfigProtoMessage();
      case 4:
        return new ProtoDefaultInstance(ConfigProtoMessage.DEFAULT_INSTANCE);
      case 5:
        return ConfigProtoMessage.DEFAULT_INSTANCE;
      case 6:
        MessageParser4 parser = ConfigProtoMessage.PARSER;
        if (parser == null) {
          // Double-checked locking on the volatile PARSER, so concurrent callers share a single
          // ReflectiveParser.
          synchronized (ConfigProtoMessage.class) {
            parser = ConfigProtoMessage.PARSER;
            if (parser == null) {
              parser = new ReflectiveParser(ConfigProtoMessage.DEFAULT_INSTANCE);
              ConfigProtoMessage.PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
