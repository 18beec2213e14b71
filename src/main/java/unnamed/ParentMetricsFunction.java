/*
 * Function bound to a helper and a context. It casts its argument to WindowMetrics and returns the
 * helper's checkParentMetrics result for that context and those metrics.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.WindowMetrics;

public final class ParentMetricsFunction implements Function1 {
    public final WindowMetricsHelper $this;
    public final Context $context;

    public ParentMetricsFunction(WindowMetricsHelper windowMetricsHelper, Context context) {
        this.$this = windowMetricsHelper;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        // getClass() throws NullPointerException on a null argument before the helper runs.
        windowMetrics.getClass();
        return this.$this.checkParentMetrics$window_release(this.$context, windowMetrics);
    }
}
