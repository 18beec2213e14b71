/*
 * Singleton object that holds the constant DONE, fixed at -1.
 */
package unnamed;

public final class DoneMarker {
    public static final DoneMarker INSTANCE = new DoneMarker();
    public static final int DONE = -1;
}
