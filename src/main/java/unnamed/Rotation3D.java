/*
 * Receives rotation angles about each of the three axes separately.
 */
package unnamed;

public interface Rotation3D {
    void rotationX(float x);

    void rotationY(float y);

    void rotationZ(float z);
}
