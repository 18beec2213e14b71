/*
 * Supplies a fresh ProvidedInstance on every get call, through the static create.
 */
package unnamed;

public final class ProvidedInstanceSupplier implements ObjectProvider {


    public static ProvidedInstance create() {
        return new ProvidedInstance();
    }

    @Override
    public final Object get() {
        return create();
    }
}
