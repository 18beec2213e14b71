/*
 * Subclasses report excluded descriptor kinds as an int, and toString gives the simple class name.
 */
package unnamed;

public abstract class DescriptorKindFilter2 {
    public abstract int getFullyExcludedDescriptorKinds();

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
