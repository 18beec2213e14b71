/*
 * Holds an immutable-style generated message with eight fields and tracks which of them are set
 * through bits in bitField0. Bit 0 tracks message_, bit 1 inner_, bit 2 count_, bit 3 options_,
 * bit 4 flags_, and bits 5 to 7 the three level fields. Each field's presence getter tests its
 * bit; each setter stores the value and sets the bit; each clearer resets the value and clears the
 * bit. The static parse methods and builders all work from DEFAULT_INSTANCE, and the base class
 * reaches schema, instance and parser creation through dynamicMethod.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class ProtoConfig2 extends GeneratedMessageBase
    implements ProtoConfig2OrBuilder {
  /**
   * The level fields start at 1000, not 0, and their clear methods restore that same value.
   */
  public ProtoConfig2() {
    message_ = "";
    levelA_ = 1000;
    levelB_ = 1000;
    levelC_ = 1000;
  }
  /**
   * Presence bits: a field whose bit is clear reads as its default even if the value slot holds
   * something.
   */
  private int bitField0;
  public static final int MESSAGE_FIELD_NUMBER = 1;
  private String message_;

  @Override
  public boolean isReady() {
    return ((bitField0 & 0x00000001) != 0);
  }

  @Override
  public String getMessage() {
    return message_;
  }

  @Override
  public zziei getConfig() {
    return zziei.zzx(message_);
  }

  public final void setText(
      String value) {
    // Calling getClass() forces a NullPointerException for a null value before any state changes.
    value.getClass();
  bitField0 |= 0x00000001;
    message_ = value;
  }

  public final void clearText() {
    bitField0 = (bitField0 & ~0x00000001);
    // Resets to the default instance's text, which the constructor sets to the empty string.
    message_ = defaultInstance().getMessage();
  }

  public final void setTextBytes(
      zziei value) {
    // The bytes are decoded as UTF-8 into the stored string.
    message_ = value.zzB(StandardCharsets.UTF_8);
    bitField0 |= 0x00000001;
  }

  public static final int INNER_FIELD_NUMBER = 2;
  private FormatMessage inner_;

  @Override
  public boolean isFrozen() {
    return ((bitField0 & 0x00000002) != 0);
  }

  @Override
  public FormatMessage getUnit() {
    // An unset message field reads as the shared default instance rather than null.
    return inner_ == null ? FormatMessage.getDefaultInstanceValue() : inner_;
  }

  public final void setInner(FormatMessage value) {
    value.getClass();
  inner_ = value;
    bitField0 |= 0x00000002;
    }

  public final void mergeInner(FormatMessage value) {
    value.getClass();
  FormatMessage currentInner = inner_;
      // Merges field by field only when a real value already exists; otherwise the incoming value
      // simply replaces the current one.
      if (currentInner != null && currentInner != FormatMessage.getDefaultInstanceValue()) {
      MessageBuilder builder = FormatMessage.newBuilder(currentInner);
      builder.mergeFrom(value);
      value = (FormatMessage) builder.buildPartial();
    }
    inner_ = value;
    bitField0 |= 0x00000002;
  }

  /**
   * Clearing drops the reference, so getUnit falls back to the default instance.
   */
  public final void clearInner() {  inner_ = null;
    bitField0 = (bitField0 & ~0x00000002);
  }

  public static final int COUNT_FIELD_NUMBER = 3;
  private int count_;

  @Override
  public boolean isLocked() {
    return ((bitField0 & 0x00000004) != 0);
  }

  @Override
  public int getCount() {
    return count_;
  }

  public final void setCount(int value) {
    bitField0 |= 0x00000004;
    count_ = value;
  }

  public final void clearCount() {
    bitField0 = (bitField0 & ~0x00000004);
    count_ = 0;
  }

  public static final int OPTIONS_FIELD_NUMBER = 4;
  private Details options_;

  @Override
  public boolean isPending() {
    return ((bitField0 & 0x00000008) != 0);
  }

  @Override
  public Details getSource() {
    // An unset options field reads as the default Details rather than null.
    return options_ == null ? Details.defaultDetails() : options_;
  }

  public final void setOptions(Details value) {
    value.getClass();
  options_ = value;
    bitField0 |= 0x00000008;
    }

  /**
   * Follows the same rule as mergeInner: merge into an existing non-default value, otherwise
   * replace.
   */
  public final void mergeOptions(Details value) {
    value.getClass();
  Details currentOptions = options_;
      if (currentOptions != null && currentOptions != Details.defaultDetails()) {
      MessageBuilder builder = Details.newDetailsBuilder(currentOptions);
      builder.mergeFrom(value);
      value = (Details) builder.buildPartial();
    }
    options_ = value;
    bitField0 |= 0x00000008;
  }

  public final void clearOptions() {  options_ = null;
    bitField0 = (bitField0 & ~0x00000008);
  }

  public static final int IS_ACTIVE_FIELD_NUMBER = 5;
  private int flags_;

  @Override
  public boolean isActive() {
    return ((bitField0 & 0x00000010) != 0);
  }

  @Override
  public int getRank() {
    return flags_;
  }

  public final void setFlags(int value) {
    bitField0 |= 0x00000010;
    flags_ = value;
  }

  public final void clearFlags() {
    bitField0 = (bitField0 & ~0x00000010);
    flags_ = 0;
  }

  public static final int LEVEL_A_FIELD_NUMBER = 6;
  private int levelA_;

  @Override
  public boolean hasAdBreak() {
    return ((bitField0 & 0x00000020) != 0);
  }

  @Override
  public zzbil$zzq getAdBreak() {
    // Converts the stored number to an enum constant; numbers the enum does not recognize read as
    // ENUM_UNKNOWN instead of null.
    zzbil$zzq result = zzbil$zzq.zzc(levelA_);
    return result == null ? zzbil$zzq.ENUM_UNKNOWN : result;
  }

  public final void setLevelA(zzbil$zzq value) {
    // Stores the constant's number rather than the constant itself, which is why the getters
    // convert back.
    levelA_ = value.zza();
    bitField0 |= 0x00000020;
  }

  public final void clearLevelA() {
    bitField0 = (bitField0 & ~0x00000020);
    // Resets to 1000 to match the constructor's default.
    levelA_ = 1000;
  }

  public static final int LEVEL_B_FIELD_NUMBER = 7;
  private int levelB_;

  @Override
  public boolean hasVideoAd() {
    return ((bitField0 & 0x00000040) != 0);
  }

  @Override
  public zzbil$zzq getVideoAd() {
    zzbil$zzq result = zzbil$zzq.zzc(levelB_);
    return result == null ? zzbil$zzq.ENUM_UNKNOWN : result;
  }

  public final void setLevelB(zzbil$zzq value) {
    levelB_ = value.zza();
    bitField0 |= 0x00000040;
  }

  public final void clearLevelB() {
    bitField0 = (bitField0 & ~0x00000040);
    levelB_ = 1000;
  }

  public static final int LEVEL_C_FIELD_NUMBER = 8;
  private int levelC_;

  @Override
  public boolean hasPlacement() {
    return ((bitField0 & 0x00000080) != 0);
  }

  @Override
  public zzbil$zzq getPlacement() {
    zzbil$zzq result = zzbil$zzq.zzc(levelC_);
    return result == null ? zzbil$zzq.ENUM_UNKNOWN : result;
  }

  public final void setLevelC(zzbil$zzq value) {
    levelC_ = value.zza();
    bitField0 |= 0x00000080;
  }

  public final void clearLevelC() {
    bitField0 = (bitField0 & ~0x00000080);
    levelC_ = 1000;
  }

  public static ProtoConfig2 parseFrom(
      ByteBuffer data)
      {
    // Every parse overload delegates to a base-class helper, with DEFAULT_INSTANCE as the
    // prototype that fixes the result type.
    return (ProtoConfig2) parseBuffer(DEFAULT_INSTANCE, data);
  }
  public static ProtoConfig2 parseFrom(
      ByteBuffer data,
      ExtensionRegistry2 extensionRegistry)
      {
    return (ProtoConfig2) parseBuffer(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoConfig2 parseFrom(
      zziei data)
      {
    return (ProtoConfig2) parseBytes(DEFAULT_INSTANCE, data);
  }
  public static ProtoConfig2 parseFrom(
      zziei data,
      ExtensionRegistry2 extensionRegistry)
      {
    return (ProtoConfig2) parseBytes(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoConfig2 parseFrom(byte[] data)
      throws zzige {
    return (ProtoConfig2) parseArray(DEFAULT_INSTANCE, data);
  }
  public static ProtoConfig2 parseFrom(
      byte[] data,
      ExtensionRegistry2 extensionRegistry)
      throws zzige {
    return (ProtoConfig2) parseArray(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoConfig2 parseFrom(InputStream input)
      {
    return (ProtoConfig2) parseStream(DEFAULT_INSTANCE, input);
  }
  public static ProtoConfig2 parseFrom(
      InputStream input,
      ExtensionRegistry2 extensionRegistry)
      {
    return (ProtoConfig2) parseStream(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtoConfig2 parseDelimitedFrom(InputStream input)
      throws zzige {
    return (ProtoConfig2) parseDelimitedStream(DEFAULT_INSTANCE, input);
  }
  public static ProtoConfig2 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry2 extensionRegistry)
      throws zzige {
    return (ProtoConfig2) parseDelimitedStream(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtoConfig2 parseFrom(
      ByteString2 data)
      {
    return (ProtoConfig2) parseInput(DEFAULT_INSTANCE, data);
  }
  public static ProtoConfig2 parseFrom(
      ByteString2 data,
      ExtensionRegistry2 extensionRegistry)
      {
    return (ProtoConfig2) parseInput(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ConfigBuilder7 newBuilder() {
    // Builders start from the default instance; the overload below starts from a copy of the given
    // prototype.
    return (ConfigBuilder7) DEFAULT_INSTANCE.createBuilder();
  }
  public static ConfigBuilder7 newBuilder(ProtoConfig2 prototype) {
    return (ConfigBuilder7) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Dispatches the generated-message operations by the ordinal of the requested method.
  @Override
  public final Object dynamicMethod(
      zzifl method,
      GeneratedMessageBase message) {
    // Ordinal 1 and any ordinal above 6 fall through to default.
    switch (method.ordinal()) {
      case 0:
        // Ordinal 0 answers the initialization query with the constant 1.
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          zzbil$zzq.zze(),
          "",
          zzbil$zzq.zze(),
          "",
          zzbil$zzq.zze(),
        };
        String info = "";
        return new MessageSchemaInfo(DEFAULT_INSTANCE,
            info,
            objects);
      }
      case 3:
        // Ordinal 3 gives a new, empty message with constructor defaults.
        return new ProtoConfig2();
      case 4:
        return new ConfigBuilder7(getDefaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile parserCache is read once without the lock and again
        // inside it, so at most one parser is stored even when threads race.
        MessageParser4 parser = parserCache;
        if (parser == null) {
          synchronized (ProtoConfig2.class) {
            parser = parserCache;
            if (parser == null) {
              parser =
                  new ReflectiveParser(DEFAULT_INSTANCE);
              parserCache = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Throwing null raises a NullPointerException for unsupported ordinals.
        throw null;
    }
  }

  private static final ProtoConfig2 DEFAULT_INSTANCE;
  static {
    // Registered with the base class at class load so generic code can find this type's default
    // instance.
    DEFAULT_INSTANCE = new ProtoConfig2();
    GeneratedMessageBase.registerDefaultInstance(
        ProtoConfig2.class, DEFAULT_INSTANCE);
  }

  public static ProtoConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoConfig2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageParser4 parser() {
    return DEFAULT_INSTANCE.parserForType();
  }

  private static volatile MessageParser4 parserCache;
}
