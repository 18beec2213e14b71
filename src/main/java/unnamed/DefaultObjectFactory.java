/*
 * Shared ObjectProvider whose get builds a new DefaultObject on every call; getInstance returns
 * Singletons.instance.
 */
package unnamed;

public final class DefaultObjectFactory implements ObjectProvider {

    public static DefaultObjectFactory getInstance() {
        return Singletons.instance;
    }

    @Override
    public final Object get() {
        return new DefaultObject();
    }
}
