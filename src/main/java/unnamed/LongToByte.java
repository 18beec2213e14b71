/*
 * Narrows a long in 0..255 to a byte; for example, 255 becomes -1 and 256 fails the check.
 */
package unnamed;

public abstract class LongToByte {

        public static byte zza(long value) {
                ArgumentChecks.zze(value >> 8 == 0, "out of range: %s", value);
                return (byte) value;
        }
}
