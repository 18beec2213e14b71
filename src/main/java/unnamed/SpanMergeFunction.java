/*
 * Fold step that keeps the latest TargetElement: each TargetElement replaces the accumulator, and
 * any other element leaves it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpanMergeFunction implements Function2 {
    public static final SpanMergeFunction INSTANCE = new SpanMergeFunction();

    public final Object invoke(Object obj, Element element) {
        if (element instanceof TargetElement) {
            return element;
        }
        return obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke(obj, (Element) obj2);
    }
}
