/*
 * Provider that returns the same DataHolder given at creation on every get, with no lazy or
 * repeated construction.
 */
package unnamed;

public final class SingletonProvider implements ObjectProvider {
    public final DataHolder value;

    public SingletonProvider(DataHolder value) {
        this.value = value;
    }

    /**
     * Static factory that matches the other providers' create style and only calls the
     * constructor.
     */
    public static SingletonProvider create(DataHolder linkedHashSet) {
        return new SingletonProvider(linkedHashSet);
    }

    public final DataHolder getValue() {
        return this.value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
