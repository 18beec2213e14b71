/*
 * Returns the value field of a ValueSource, read at each get call rather than captured at
 * construction.
 */
package unnamed;

public final class SourceValueProvider implements ObjectProvider {
    
    public final ValueSource source;

    public SourceValueProvider(ValueSource source) {
        this.source = source;
    }

    public static SourceValueProvider of(ValueSource source) {
        return new SourceValueProvider(source);
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
