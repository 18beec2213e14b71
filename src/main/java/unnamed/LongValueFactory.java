/*
 * fromLong returns a fresh instance on each call and keeps nothing from value.
 */
package unnamed;

public final class LongValueFactory {

    public static LongValueFactory fromLong(long value) {
        return new LongValueFactory();
    }
}
