/*
 * getInstance returns the volatile EmptyMarker2 created at class load; the static block also
 * constructs one InitMarker.
 */
package unnamed;

public abstract class SharedInstanceHolder2 {

    public static volatile EmptyMarker2 instance = new EmptyMarker2();

    static {
        new InitMarker();
    }

    public static EmptyMarker2 getInstance() {
        return instance;
    }
}
