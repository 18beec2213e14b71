package unnamed;

/**
 * Redeclares the layout scope's modifier builders, so implementations here must supply all five.
 */
public interface AlignmentScope2 extends LayoutScope2 {
    @Override
    Modifier2 align(Modifier2 modifier, Alignment2 alignment);

    @Override
    Modifier2 alignBy(Modifier2 modifier, AlignmentLine2 alignmentLine);

    @Override
    Modifier2 alignBy(Modifier2 modifier, AlignmentLineBlock alignmentLineBlock);

    @Override
    Modifier2 alignByBaseline(Modifier2 modifier);

    @Override
    Modifier2 weight(Modifier2 modifier, float weight, boolean fill);
}
