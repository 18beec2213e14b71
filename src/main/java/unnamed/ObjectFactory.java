/*
 * ObjectProvider that builds a new DefaultObject on each get(); getInstance returns the shared
 * ObjectSingleton.instance.
 */
package unnamed;

public final class ObjectFactory implements ObjectProvider {
    public static ObjectFactory getInstance() {
        return ObjectSingleton.instance;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        return new DefaultObject();
    }
}
