/*
 * Reads either an int or a typed object by an integer index.
 */
package unnamed;

public interface UnsafeAccessor {
    int getInt(int i);

    <T> T getObject_PtL_UHM(int i);
}
