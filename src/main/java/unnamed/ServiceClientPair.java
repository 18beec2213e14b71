/*
 * Immutable pair that holds a field descriptor and a client descriptor together.
 */
package unnamed;

public final class ServiceClientPair {
    public final FieldDescriptor2 primary;
    public final ClientDescriptor secondary;

    public ServiceClientPair(FieldDescriptor2 fieldDescriptor2, ClientDescriptor clientDescriptor) {
        this.primary = fieldDescriptor2;
        this.secondary = clientDescriptor;
    }
}
