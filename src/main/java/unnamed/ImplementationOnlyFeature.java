/*
 * Marks the IMPLEMENTATION_ONLY_FEATURE feature as never supported by the framework.
 */
package unnamed;

public final class ImplementationOnlyFeature extends FeatureSupport {
    public ImplementationOnlyFeature(String str) {
        super("IMPLEMENTATION_ONLY_FEATURE", str);
    }

    @Override // unnamed.FeatureSupport
    public final boolean isSupportedByFramework() {
        return false;
    }
}
