/*
 * Helpers for 4x4 float matrices stored as 16-element arrays, plus a check on packed values.
 */
package unnamed;

public abstract class Matrix4Kt {
    // Bit 1: the upper-left 3x3 part is the identity; bit 0: elements 12 to 15 are 0, 0, 0, 1.
    public static final int _access$analyzeComponents_58bKbWc(float[] matrix) {
        int length = matrix.length;
        int i = 0;
        // Arrays shorter than 16 report 0, meaning neither property holds.
        if (length < 16) {
            return 0;
        }
        int i1 = (matrix[0] == 1.0F ? 1 : 0) & (matrix[1] == 0.0F ? 1 : 0) & (matrix[2] == 0.0F ? 1 : 0) & (matrix[4] == 0.0F ? 1 : 0)
                & (matrix[5] == 1.0F ? 1 : 0) & (matrix[6] == 0.0F ? 1 : 0) & (matrix[8] == 0.0F ? 1 : 0) & (matrix[9] == 0.0F ? 1 : 0)
                & (matrix[10] == 1.0F ? 1 : 0);
        // Example: the identity matrix gives i1 = 1 and a last-row bit of 1, so the result is 1 |
        // 1 << 1 = 3.
        return (matrix[12] == 0.0F ? 1 : 0) & (matrix[13] == 0.0F ? 1 : 0) & (matrix[14] == 0.0F ? 1 : 0) & (matrix[15] == 1.0F ? 1 : i)
                | i1 << 1;
    }

    public static final boolean _access$isSet__gyyYBs(long value) {
        // A value counts as set unless it equals the Max value from PackedValue.Companion.
        return !PackedValue.equals_impl0(value, PackedValue.Companion.getMax_nOcc_ac());
    }

    public static final int toInt(boolean z) {
        return z ? 1 : 0;
    }
}
