/*
 * Computes a short and an int from fixed integer expressions. It writes them into a little-endian
 * ByteBuffer whose capacity is itself computed from a seed array through
 * ParcelAndStringHelpers.adjustedSum.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class HeaderBytesFactory
{
  // Builds a little-endian buffer holding a short followed by an int
  public static byte[] createHeaderBytes()
  {
    int i = 1037127828 % 1034949299;
    int j = (~1070575321 & 0x335E857 | 0x2C3293B0) + (0x3FCFAED9 & 0x63476A4F | 0x68D20698) - 1358657052
            ^ 1555319301 % 382697713;
    int k = (~1529195746 & 0x70A0790 | 0x330B0E) + (0x5B25ACE2 & 0x27280493 | 0x30F56B4F) - 940522761 ^ i;
    int[] seeds = {350322227, 1077471394, 1759186290, 18931840, 769005128, 1847857001, 24413078, 1982275856,
            1275373743};
    int m = ParcelAndStringHelpers.adjustedSum(seeds[1] & ~seeds[0] | seeds[2], seeds[0] & seeds[3] | seeds[4], seeds[5], seeds[6]);
    // Capacity must be at least six bytes for the short and the int to fit. Any bytes beyond them
    // in the returned backing array stay zero.
    ByteBuffer buffer = ByteBuffer.allocate(seeds[7] % 1275373743 ^ m);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    buffer.putShort((short)k);
    buffer.putInt(j);
    return buffer.array();
  }
}
