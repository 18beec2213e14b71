/*
 * Supplies a set component containing one new LockKey, keyed by LockKey's class.
 */
package unnamed;

public abstract class ClassSetModule {
    public static SetComponent create() {
        return SetComponent.intoSet(new LockKey(), LockKey.class);
    }
}
