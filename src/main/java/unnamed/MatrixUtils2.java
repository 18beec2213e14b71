/*
 * Tests whether the first 16 floats form the 4x4 identity matrix: 1 at indices 0, 5, 10 and 15,
 * and 0 at the rest. Arrays shorter than 16 return false.
 */
package unnamed;

public abstract class MatrixUtils2 {
    public static final boolean isIdentity_58bKbWc(float[] matrix) {
        return matrix.length >= 16 && matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f && matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f && matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f && matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f;
    }
}
