/*
 * Singleton exposing one CapabilityKey, created once from the class name string.
 */
package unnamed;

public final class PackageViewDescriptorFactory {
    public static final CapabilityKey CAPABILITY = new CapabilityKey("PackageViewDescriptorFactory");

    public final CapabilityKey getCAPABILITY() {
        return CAPABILITY;
    }

    public static final PackageViewDescriptorFactory instance = new PackageViewDescriptorFactory();
}
