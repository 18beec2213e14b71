package unnamed;

public abstract class FlowAdapters {
    /**
     * Wraps the given builder in a {@link SessionWrapper}.
     *
     * @param jpublisher The builder to wrap.
     * @return The wrapper.
     */
    public static final SessionWrapper wrap(StringMapBuilder jpublisher) {
        // The second constructor argument is always null here.
        return new SessionWrapper(jpublisher, null);
    }
}
