/*
 * Singleton exposing one shared EMPTY object, created once, through getEmpty$runtime.
 */
package unnamed;

public final class EmptyValueHolder {
    public static final EmptyValueHolder INSTANCE = new EmptyValueHolder();
    public static final Logger3 EMPTY = new Logger3(18);

    public final EmptyValue getEmpty$runtime() {
        return EMPTY;
    }
}
