/*
 * A restart lambda for Compose that calls one of two composables again with the arguments captured
 * at construction. Which constructor runs sets kind: 0 calls BadgedBox and 1 calls BadgedContent.
 * The two constructors differ only in parameter order (Function3 first or Modifier first), so
 * overload resolution picks the kind. invoke takes the Composer and an Integer that is read and
 * then ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda3 implements Function2 {
    public final int kind;
    /**
     * The caller's changed bit mask, captured when the scope ended.
     */
    public final int $$changed;
    /**
     * The bit mask of parameters left at their defaults, passed through unchanged on every call.
     */
    public final int $$default;
    /**
     * Despite the names, $content holds the Modifier, while $modifier and $trailing hold Function3
     * lambdas.
     */
    public final Modifier $content;
    public final Function3 $modifier;
    public final Function3 $trailing;

    public ComposableLambda3(Modifier $content, Function3 $modifier, Function3 $trailing, int $$changed, int $$default) {
        this.kind = 1;
        this.$content = $content;
        this.$modifier = $modifier;
        this.$trailing = $trailing;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    public ComposableLambda3(Function3 $modifier, Modifier $content, Function3 $trailing, int $$changed, int $$default) {
        this.kind = 0;
        this.$modifier = $modifier;
        this.$content = $content;
        this.$trailing = $trailing;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    ((Integer) p2).intValue();
                    // Setting bit 0 of the changed mask marks the call as a forced recomposition;
                    // updateChangedFlags then adjusts the mask before it is handed on.
                    final int $changed = RecomposeScopeImplKt.updateChangedFlags(($$changed | 1));
                    BadgeComposables.BadgedBox(this.$modifier, this.$content, this.$trailing, (Composer) p1, $changed, this.$$default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) p2).intValue();
                    final int $changed = RecomposeScopeImplKt.updateChangedFlags(($$changed | 1));
                    BadgedContentKt.BadgedContent(this.$content, this.$modifier, this.$trailing, (Composer) p1, $changed, this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
