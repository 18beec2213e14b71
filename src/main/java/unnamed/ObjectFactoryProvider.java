/*
 * A provider whose shared instance comes from a holder class; create returns a new vdp on every
 * call.
 */
package unnamed;

/**
 * ObjectFactoryProvider - 팩토리 제공자
 */
public final class ObjectFactoryProvider implements ObjectProvider {
    public static ObjectFactoryProvider getInstance() {
        return ObjectFactoryProviderHolder.INSTANCE;
    }

    @Override
    public final Object create() {
        return new vdp();
    }
}
