/*
 * Holds a four-byte size prefix length and an empty static marker method.
 */
package unnamed;

public class FlatBufferConstants {

  public static void FLATBUFFERS_1_12_0() {}

  public static final int SIZE_PREFIX_LENGTH = 4;
}
