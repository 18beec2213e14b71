/*
 * Provider whose get returns ServiceLocator.getAnimationHelper(); create ignores its holder
 * argument and returns a new instance on every call.
 */
package unnamed;

public final class ObjectProviderFactory implements ObjectProvider {
    public static ObjectProviderFactory create(EmptyHolder2 holder) {
        return new ObjectProviderFactory();
    }

    @Override
    public final Object get() {
        return ServiceLocator.getAnimationHelper();
    }
}
