/*
 * Declares one transform method that takes two floats and two packed long values.
 */
package unnamed;

public interface TransformableByMatrix {
    void transformBy_0DeBYlg(float f, long j, float f2, long j2);
}
