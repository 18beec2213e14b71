package unnamed;

/**
 * Holds a UsercenterClient and exposes the listener stored in that client's source field.
 */
public final class ValueWrapper3 implements JavaClassMarker2 {
    public final UsercenterClient source;

    public ValueWrapper3(UsercenterClient source) {
        this.source = source;
    }

    /**
     * Static factory, the same as calling the constructor.
     */
    public static ValueWrapper3 wrap(UsercenterClient customRenderedAdListener) {
        return new ValueWrapper3(customRenderedAdListener);
    }

    /**
     * Reads the inner field on every call, so it reflects any change to that field.
     */
    public final CustomRenderedAdListener getSource() {
        return this.source.source;
    }

    /**
     * Same value as getSource, but typed as Object to satisfy the interface.
     */
    @Override
    public final Object get() {
        UsercenterClient customRenderedAdListener = this.source;
        return customRenderedAdListener.source;
    }
}
