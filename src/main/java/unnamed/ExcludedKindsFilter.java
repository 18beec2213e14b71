/*
 * A shared singleton filter whose fully excluded kinds are all the kinds in the all-kinds mask
 * except the function and variable bits. The mask is computed once when the class loads.
 */
package unnamed;

public final class ExcludedKindsFilter extends DescriptorKindFilter2 {

    public static final ExcludedKindsFilter INSTANCE = new ExcludedKindsFilter();

    public static final int FULLY_EXCLUDED_KINDS = DescriptorKindFilter.Companion.getALL_KINDS_MASK()
            & ~(DescriptorKindFilter.Companion.getFUNCTIONS_MASK() | DescriptorKindFilter.Companion.getVARIABLES_MASK());

    @Override
    public int getFullyExcludedDescriptorKinds() {
        return FULLY_EXCLUDED_KINDS;
    }
}
