package unnamed;

/**
 * Forwards every scope call unchanged to the delegate and adds no behaviour of its own.
 */
public final class DelegatingAlignment implements AlignmentScope2, LayoutScope2 {
    public final LayoutScope2 delegate;

    public DelegatingAlignment(LayoutScope2 layoutScope2) {
        this.delegate = layoutScope2;
    }

    @Override
    public Modifier2 align(Modifier2 modifier, Alignment2 alignment) {
        return this.delegate.align(modifier, alignment);
    }

    @Override
    public Modifier2 alignBy(Modifier2 modifier, UnaryFunction function) {
        return this.delegate.alignBy(modifier, function);
    }

    @Override
    public Modifier2 alignByBaseline(Modifier2 modifier) {
        return this.delegate.alignByBaseline(modifier);
    }

    @Override
    public Modifier2 weight(Modifier2 modifier, float f, boolean z) {
        return this.delegate.weight(modifier, f, z);
    }

    /**
     * Overload by alignment line. The other alignBy takes a function instead.
     */
    @Override
    public Modifier2 alignBy(Modifier2 modifier, AlignmentLine2 alignmentLine) {
        return this.delegate.alignBy(modifier, alignmentLine);
    }
}
