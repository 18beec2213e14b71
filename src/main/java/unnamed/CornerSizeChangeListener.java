/*
 * Callback interface that receives the new corner size as a float.
 */
package unnamed;

public interface CornerSizeChangeListener {
    void onCornerSizeChange(float newSize);
}
