/*
 * Holds a single optional error-code field as a generated protocol message: bit 0 of bitField0_
 * records whether the field is set, and errorCode_ keeps its number. Every parseFrom and
 * parseFrom2 variant and both newBuilder methods delegate to GeneratedMessageBase, passing the
 * shared DEFAULT_INSTANCE as the prototype and casting the result. dynamicMethod answers the base
 * class's requests by ordinal, building instances, builders, message info and a lazily created
 * parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzaw$zzb;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VideoErrorInfo extends GeneratedMessageBase implements
    VideoErrorInfoOrBuilder {
  /**
   * Presence bits; only bit 0, for errorCode_, is used here.
   */
  private int bitField0_;
  public static final int ERROR_CODE_FIELD_NUMBER = 1;
  /**
   * Raw number of the code, kept as an int even when no enum constant matches it.
   */
  private int errorCode_;

  @Override
  public boolean hasErrorCode() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public final void setErrorCode(zzbil$zzaw$zzb value) {
    // The value must be non-null, since its number is read before the presence bit is set.
    errorCode_ = value.zza();
      bitField0_ |= 0x00000001;
  }

  public final void clearErrorCode() {
    // Clearing drops both the presence bit and the number, so hasErrorCode turns false and
    // getErrorCode reads as if number 0 were stored.
    bitField0_ = (bitField0_ & ~0x00000001);
    errorCode_ = 0;
  }

  /**
   * Returns the stored error code, or VIDEO_ERROR_CODE_UNSPECIFIED if the stored number is unknown.
   */
  @Override
  public zzbil$zzaw$zzb getErrorCode() {
    zzbil$zzaw$zzb result = zzbil$zzaw$zzb.zzc(errorCode_);
    return result == null ? zzbil$zzaw$zzb.VIDEO_ERROR_CODE_UNSPECIFIED : result;
  }

  public static VideoErrorInfo parseFrom(
      ByteBuffer data) {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VideoErrorInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistry2 extensionRegistry) {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoErrorInfo parseFrom(
      zziei data) {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VideoErrorInfo parseFrom(
      zziei data,
      ExtensionRegistry2 extensionRegistry) {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoErrorInfo parseFrom(byte[] data)
      throws zzige {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VideoErrorInfo parseFrom(
      byte[] data,
      ExtensionRegistry2 extensionRegistry)
      throws zzige {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoErrorInfo parseFrom(InputStream input) {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VideoErrorInfo parseFrom(
      InputStream input,
      ExtensionRegistry2 extensionRegistry) {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoErrorInfo parseFrom2(InputStream input)
      throws zzige {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom2(DEFAULT_INSTANCE, input);
  }
  public static VideoErrorInfo parseFrom2(
      InputStream input,
      ExtensionRegistry2 extensionRegistry)
      throws zzige {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom2(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoErrorInfo parseFrom(
      CodedInputReader input) {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VideoErrorInfo parseFrom(
      CodedInputReader input,
      ExtensionRegistry2 extensionRegistry) {
    return (VideoErrorInfo) GeneratedMessageBase.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoErrorInfoBuilder newBuilder() {
    return (VideoErrorInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static VideoErrorInfoBuilder newBuilder(VideoErrorInfo prototype) {
    return (VideoErrorInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Ordinal 0 gives the initialization state, 2 the message info, 3 a new instance,
   * 4 a new builder, 5 the default instance and 6 the parser.
   */
  @Override
  public final Object dynamicMethod(
      zzifl method,
      GeneratedMessageBase arg0) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          zzbil$zzaw$zzb.zze()
        };
        String info =
            "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      case 3:
        return new VideoErrorInfo();
      case 4:
        // The builder starts from the default instance, not from this object.
        return new VideoErrorInfoBuilder(getDefaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile PARSER is read once without a lock, then rechecked
        // inside the class lock, so concurrent first calls create only one ReflectiveParser.
        MessageParser4 p = PARSER;
        if (p == null) {
          synchronized (VideoErrorInfo.class) {
            p = PARSER;
            if (p == null) {
              PARSER =
                  p = new ReflectiveParser(DEFAULT_INSTANCE);
            }
          }
        }
        return p;
      }
    }
    // Ordinals with no case, such as 1, end here, and throw null raises a NullPointerException.
    throw null;
  }


  /**
   * Created at class initialization and registered with the base class right after, before any
   * static parse or builder method can use it.
   */
  private static final VideoErrorInfo DEFAULT_INSTANCE = new VideoErrorInfo();
  static {
    GeneratedMessageBase.registerDefaultInstance(
        VideoErrorInfo.class, DEFAULT_INSTANCE);
  }

  /**
   * getDefaultInstance and defaultInstance return the same shared object.
   */
  public static VideoErrorInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VideoErrorInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until dynamicMethod first handles ordinal 6.
   */
  private static volatile MessageParser4 PARSER;

  public static MessageParser4 parser() {
    // Goes through the default instance instead of reading PARSER, which may still be null.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
