/*
 * Message class whose dynamicMethod switches on the ordinal of a zzifl value and returns what the
 * shared runtime asks for: a marker byte, schema info, a new instance, a HandlerBackedAdapter, the
 * default instance or a lazily built parser. The default instance is registered with
 * GeneratedMessageBase when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class GeneratedMessageMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
  private static volatile MessageParser4 PARSER;
  /**
   * Static initializers run in textual order, so this field must stay above the static block that
   * registers it.
   */
  private static final GeneratedMessageMessage DEFAULT_INSTANCE = new GeneratedMessageMessage();
  // Field names below are resolved reflectively by the message schema.
  private int zza;
  private NestedConfigMessage zzh;
  private String zzb = "";
  private String zzc = "";
  private ProtoList3 zzd = EmptyProtoList.emptyList();
  private ProtoList3 zze = EmptyProtoList.emptyList();
  private ProtoList3 zzf = EmptyProtoList.emptyList();
  private int zzg = -1;
  private String zzi = "";

  static {
    GeneratedMessageBase.registerDefaultInstance(GeneratedMessageMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
    int ordinal = method.ordinal();
    if (ordinal != 0) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              if (ordinal != 6) {
                // Ordinal 1 and any ordinal above 6 reach this point, and throw null raises a
                // NullPointerException.
                throw null;
              }
              // Double-checked locking: the volatile PARSER is read once without the lock and
              // again inside it, so concurrent first calls create one ProtoMessageInfo.
              MessageParser4 parser = PARSER;
              if (parser == null) {
                MessageParser4 created;
                synchronized (GeneratedMessageMessage.class) {
                  created = PARSER;
                  if (created == null) {
                    created = new ProtoMessageInfo(DEFAULT_INSTANCE);
                    PARSER = created;
                  }
                }
                return created;
              }
              return parser;
            }
            return DEFAULT_INSTANCE;
          }
          return new HandlerBackedAdapter(DEFAULT_INSTANCE);
        }
        return new GeneratedMessageMessage();
      }
      Object[] objects = {"", "", "", ItemListMessage.class, "", SubMessageType.class, "", "", "", ListEntryMessage.class, "",
              ""};
      GeneratedMessageMessage defaultInstance = DEFAULT_INSTANCE;
      return new MessageSchemaInfo(defaultInstance,
              "",
              objects);
    }
    return (byte) 1;
  }
}
