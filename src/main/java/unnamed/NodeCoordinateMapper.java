/*
 * Converts packed long offsets between a node's local coordinates and screen coordinates.
 */
package unnamed;

public interface NodeCoordinateMapper {
    long localToScreen_MK_Hz9U(long offset);

    long screenToLocal_MK_Hz9U(long screenPx);
}
