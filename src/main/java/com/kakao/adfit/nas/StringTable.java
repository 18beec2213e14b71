/*
 * Supplies one string kept as an int array and decoded by XOR-ing each entry with 0x2C to get a
 * char.
 */
package com.kakao.adfit.nas;

public abstract class StringTable {
  private static final int[] encodedValues = {68, 88, 88, 92, 95, 22, 3, 3, 95, 73, 94, 90, 2, 72, 95, 2, 71, 77, 71, 77, 67, 2, 79, 67, 65, 3, 95, 72, 71, 3, 77, 92, 92, 1, 66, 77, 95};

  public static int[] getEncodedValues() {
    // Returns the backing array itself, not a copy.
    return encodedValues;
  }

  public static String getValue() {
    return Holder.value;
  }

  private static String xorDecode(int[] enc) {
    char[] out = new char[enc.length];
    for (int i = 0; i < enc.length; i++)
      out[i] = (char)(enc[i] ^ 0x2C);
    return new String(out);
  }

  public static String decode(int[] enc) {
    return xorDecode(enc);
  }

  public static abstract class Holder {
    /**
     * Computed once, on the first getValue call, when the JVM initializes Holder.
     */
    static final String value = decode(getEncodedValues());
  }
}
