/*
 * Exposes a CustomMetrics.Descriptor through a single getter.
 */
package unnamed;

public interface DescriptorHolder {
    CustomMetrics.Descriptor getDescriptor();
}
