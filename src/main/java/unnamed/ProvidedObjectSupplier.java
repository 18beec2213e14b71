/*
 * Supplies a newly constructed ProvidedObject on every get call.
 */
package unnamed;

public final class ProvidedObjectSupplier extends Supplier2 {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
