/*
 * Supplies UUID generators. create returns the shared instance from the holder, and each get asks
 * the id generator module for a generator and passes it through the not-null check for provided
 * values.
 */
package unnamed;

public final class UuidGeneratorProvider implements InstanceFactory {
    @Override
    public UuidGenerator get() {
        return uuidGenerator();
    }

    public static UuidGeneratorProvider create() {
        return UuidGeneratorProviderHolder.INSTANCE;
    }

    public static UuidGenerator uuidGenerator() {
        return ProvidesPreconditions.checkNotNullFromProvides(IdGeneratorModule.Companion.uuidGenerator());
    }
}
