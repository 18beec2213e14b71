/*
 * Its shared instance comes from Defaults2.DEFAULT, and create returns a new ProvidedObject on
 * every call.
 */
package unnamed;

public final class SingletonProvider2 implements ObjectProvider {

    public static SingletonProvider2 getInstance() {
        return Defaults2.DEFAULT;
    }

    @Override
    public final Object create() {
        return new ProvidedObject();
    }
}
