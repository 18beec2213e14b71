/*
 * Message info backed by an encoded string and an object table. The constructor decodes a flags
 * integer from the string's leading chars, and isProto2 and getFieldKind read that integer.
 */
package unnamed;

public final class RawMessageInfo implements ProtoMessageInfo {
  public final ProtoDescriptor schema;
  public final String text;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(ProtoDescriptor schema, String text, Object[] objects) {
    this.schema = schema;
    this.text = text;
    this.objects = objects;

    // 앞쪽 문자들에 13비트씩 나뉘어 담긴 플래그 값을 조립
    char first = text.charAt(0);
    // A char below 0xD800 holds the whole flags value by itself.
    if (first < '\ud800') {
      flags = first;
      return;
    }

    // Each char at or above 0xD800 adds its low 13 bits, and the first char below 0xD800 supplies
    // the top bits. For example, 0xE001 followed by 0x0002 gives 1 | (2 << 13) = 16385.
    int result = first & 0x1fff;
    int shift = 13;
    int index = 1;
    char charValue;
    while ((charValue = text.charAt(index++)) >= '\ud800') {
      result |= (charValue & 0x1fff) << shift;
      shift += 13;
    }
    flags = result | (charValue << shift);
  }

  @Override
  public final boolean isProto2() {
    return (flags & 2) == 2;
  }

  @Override
  public final ProtoDescriptor getDefaultInstance() {
    return schema;
  }

  @Override
  public final int getFieldKind() {
    // Bit 1 takes precedence: flags 5 yields 1, flags 4 yields 3, and flags 0 yields 2.
    if ((flags & 1) != 0) {
      return 1;
    } else if ((flags & 4) == 4) {
      return 3;
    }
    return 2;
  }
}
