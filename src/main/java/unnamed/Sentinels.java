/*
 * Holds one shared marker object that is recognized by identity, so it cannot be mistaken for any
 * real value.
 */
package unnamed;

public abstract class Sentinels {
    public static final Object SENTINEL = new Object();
}
