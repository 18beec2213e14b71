/*
 * A restart lambda for a composable. When Compose invokes it, it calls ComposableRenderer.render
 * again with the two captured longs, the boolean and the content lambda it was built with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda2 implements Function2 {
    public final Function2 $content;
    public final int $$changed;
    public final boolean $autoare;
    public final long $bgcolor;
    public final long $bgcolor2;

    public RecomposeLambda2(long j, long j2, boolean z, Function2 function22, int i) {
        this.$bgcolor = j;
        this.$bgcolor2 = j2;
        this.$autoare = z;
        this.$content = function22;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        long j = this.$bgcolor;
        long j2 = this.$bgcolor2;
        boolean z = this.$autoare;
        Function2 function22 = this.$content;
        // OR-ing 1 into the stored flags forces the re-run instead of letting it skip.
        // updateChangedFlags then adjusts the flags for a restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposableRenderer.render(j, j2, z, function22, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
