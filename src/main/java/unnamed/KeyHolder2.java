/*
 * Base type that fixes one key object at construction for subclasses to read.
 */
package unnamed;

public abstract class KeyHolder2 {
    public static final int $stable = 8;
    public final Object key;

    public KeyHolder2(Object obj) {
        this.key = obj;
    }

    public final Object getKey() {
        return this.key;
    }
}
