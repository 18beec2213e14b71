/*
 * Holds one prebuilt object and returns that same reference from get, acting as both a Provider2
 * and a Lazy. create passes the instance through a not-null precondition first. createNullable
 * maps null to the shared EMPTY instance, whose value is null.
 */
package unnamed;

public final class InstanceFactory2 implements Provider2, Lazy {
    public static final InstanceFactory2 EMPTY = new InstanceFactory2(null);

    public final Object value;

    public InstanceFactory2(Object instance) {
        this.value = instance;
    }

    public static <T> Provider2 create(T instance) {
        return new InstanceFactory2(Preconditions9.checkNotNull(instance, "instance cannot be null"));
    }

    public static <T> Provider2 createNullable(T instance) {
        return instance == null ? EMPTY : new InstanceFactory2(instance);
    }

    @Override
    public Object get() {
        return this.value;
    }
}
