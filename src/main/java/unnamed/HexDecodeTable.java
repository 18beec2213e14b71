/*
 * Builds a 128-entry lookup table indexed by ASCII code that turns a character into its digit
 * value in bases up to 36.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecodeTable {
    public static final byte[] HEX_DECODE_TABLE;

    static {
        byte[] table = new byte[0x80];
        // Any unassigned entry stays 0xFF, which is -1 as a signed byte, so invalid characters can
        // be detected.
        Arrays.fill(table, (byte)0xFF);
        for(int digit = 0; digit < 10; ++digit) {
            char digitChar = (char)(digit + 48);
            table[digitChar] = (byte)digit;
        }
        // Letters map to 10..35 regardless of case
        for(int letter = 0; letter < 26; ++letter) {
            // For example, letter 5 stores 15 at index 70 ('F') and at index 102 ('f').
            byte b = (byte)(letter + 10);
            char upperChar = (char)(letter + 65);
            table[upperChar] = b;
            char lowerChar = (char)(letter + 97);
            table[lowerChar] = b;
        }
        HEX_DECODE_TABLE = table;
    }
}
