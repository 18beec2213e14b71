/*
 * Descriptor base that forwards the display name and normalization to a wrapped VisibilityInfo.
 * Normalize maps the delegate's normalized result back to a descriptor through VisibilityMapper.
 */
package unnamed;

public abstract class DelegatingTypeDescriptor extends DelegatingDescriptor {
    public final VisibilityInfo delegate;

    public DelegatingTypeDescriptor(VisibilityInfo visibilityInfo) {
        this.delegate = visibilityInfo;
    }

    @Override
    public VisibilityInfo getDelegate() {
        return this.delegate;
    }

    @Override
    public String getInternalDisplayName() {
        // Reads through getDelegate() rather than the field, so a subclass that overrides
        // getDelegate changes the source.
        return getDelegate().getInternalDisplayName();
    }

    @Override
    public DelegatingDescriptor normalize() {
        VisibilityInfo normalize = getDelegate().normalize();
        return VisibilityMapper.toDescriptorVisibility(normalize);
    }
}
