/*
 * Config action that, when applied, hands the stored Session to the builder via setSession.
 */
package unnamed;

public final class EventForwarder implements ConfigAction {
    public final Session target;

    public EventForwarder(Session target) {
        this.target = target;
    }

    @Override
    public final void applyTo(GeneratedClassBuilder builder) {
        builder.setSession(this.target);
    }
}
