/*
 * Creation extras that hold no entries: get rejects a null key through getClass() and returns null
 * for every other key.
 */
package unnamed;

public final class NullResultGetter extends CreationExtras {
    public static final NullResultGetter INSTANCE = new NullResultGetter();

    @Override
    public <T> T get(ExtrasKey key) {
        key.getClass();
        return null;
    }
}
