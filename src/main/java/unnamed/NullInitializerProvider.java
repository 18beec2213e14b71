/*
 * Initializer provider that reports no constant initializer: getInitializerConstant returns null
 * for any descriptors it is given.
 */
package unnamed;

public final class NullInitializerProvider implements InitializerProvider {
    public static final NullInitializerProvider INSTANCE = new NullInitializerProvider();

    @Override
    public ValueWrapper getInitializerConstant(PropertyDescriptorLike propertyDescriptor, PropertyDescriptor propertyDescriptor2) {
        return null;
    }
}
