/*
 * Always reports itself as non-empty, whatever it holds; everything else comes from
 * LazyAnnotations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NeverEmptyCollection extends LazyAnnotations {

    public NeverEmptyCollection(final BaseDefaults codes, final Function0 annotationsGetter) {
        super(codes, annotationsGetter);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
