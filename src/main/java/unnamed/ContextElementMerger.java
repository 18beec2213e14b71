/*
 * Fold step over modifier elements: it returns the element when it is a MarkerModifier and
 * otherwise keeps the accumulated value. In a left fold, this yields the last MarkerModifier seen,
 * or the initial value if there is none.
 */
package unnamed;

public final class ContextElementMerger implements Function22 {
    public static final ContextElementMerger INSTANCE = new ContextElementMerger();

    public final Object invoke(Object accumulated, ComposeModifier element) {
        if (element instanceof MarkerModifier) {
            return element;
        }
        return accumulated;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return invoke(accumulated, (ComposeModifier) element);
    }
}
