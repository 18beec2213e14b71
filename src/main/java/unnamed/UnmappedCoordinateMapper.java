/*
 * Coordinate mapper that returns -1 for every input value, whatever it is.
 */
package unnamed;

public final class UnmappedCoordinateMapper implements CoordinateMapper {
    @Override
    public final long localToGlobal(long local) {
        return -1L;
    }
}
