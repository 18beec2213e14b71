package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Row-style alignment and weight modifiers redeclared for this scope; each returns a new modifier
 * built from the one passed in.
 */
public interface AlignmentScope extends ViewAttacher {
    @Override
    Modifier2 align(Modifier2 modifier2, VerticalAlignment verticalAlignment);

    @Override
    Modifier2 alignBy(Modifier2 modifier2, Alignment3 alignment3);

    @Override
    Modifier2 alignBy(Modifier2 modifier2, Function1 function1);

    @Override
    Modifier2 alignByBaseline(Modifier2 modifier2);

    /**
     * The boolean controls whether a weighted child must fill its share.
     */
    @Override
    Modifier2 weight(Modifier2 modifier2, float f, boolean z);
}
