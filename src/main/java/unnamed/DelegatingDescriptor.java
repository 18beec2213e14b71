/*
 * Abstract visibility descriptor whose comparison, public-API check and string form all forward to
 * the VisibilityInfo from getDelegate, while subclasses supply the delegate, display name,
 * normalization and visibility test.
 */
package unnamed;

public abstract class DelegatingDescriptor {
    public abstract VisibilityInfo getDelegate();

    public abstract String getInternalDisplayName();

    public abstract DelegatingDescriptor normalize();

    public abstract boolean isVisible(DescriptorVisibilityContext descriptorvisibilitycontext, ClassDescriptorContext classdescriptorcontext, DeclarationElement declarationelement, boolean z);

    /**
     * Returns the delegates' comparison result, boxed as an Integer.
     */
    public final Integer compareTo(DelegatingDescriptor visibility) {
        return getDelegate().compareTo(visibility.getDelegate());
    }

    public final boolean isPublicAPI() {
        return getDelegate().isPublicAPI();
    }

    @Override
    public final String toString() {
        return getDelegate().toString();
    }
}
