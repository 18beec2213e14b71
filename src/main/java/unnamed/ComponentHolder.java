/*
 * Narrows the container's four accessors to concrete return types and adds an accessor for one
 * extra component.
 */
package unnamed;

public interface ComponentHolder extends ServiceContainer {
    AdErrorForwarder getExtraComponent();

    @Override
    PrimaryComponent getPrimary();

    @Override
    AdParams getSecondary();

    @Override
    Linkable getTertiary();

    @Override
    AdCallback5 getQuaternary();
}
