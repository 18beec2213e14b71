/*
 * Captures every argument of one call to material3 n.b so that Compose can run the call again on
 * recomposition. invoke takes the Composer from its first argument and ignores the second. It then
 * rebuilds the two changed-flag words from the stored masks and passes them, with all the stored
 * values unchanged, back to n.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarContentInvoker implements Function2 {
    /**
     * Nullable start and end values. They are stored and forwarded as given, so null here reaches
     * n.b as null.
     */
    public final Long startMillis;
    public final Long endMillis;
    public final long displayedMillis;
    public final int mode;
    public final Function2 content;
    public final Function1 onChange;
    public final p62 colors;
    public final id8 range;
    public final DateFormatter dateFormatter;
    public final rnf selectable;
    public final ClickCallback clickCallback;
    public final DatePickerLayoutDefaults layoutDefaults;
    /**
     * The caller's first changed bitmask. On re-invocation its lowest bit is forced on before the
     * flags are updated.
     */
    public final int changed;
    /**
     * The second changed bitmask, forwarded through updateChangedFlags without the forced bit.
     */
    public final int changed1;

    public AppBarContentInvoker(Long startMillis, Long endMillis, long displayedMillis, int mode, Function2 content, Function1 onChange, p62 colors, id8 range, DateFormatter dateFormatter, rnf selectable, ClickCallback clickCallback, DatePickerLayoutDefaults layoutDefaults, int changed, int changed1) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.displayedMillis = displayedMillis;
        this.mode = mode;
        this.content = content;
        this.onChange = onChange;
        this.colors = colors;
        this.range = range;
        this.dateFormatter = dateFormatter;
        this.selectable = selectable;
        this.clickCallback = clickCallback;
        this.layoutDefaults = layoutDefaults;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer)object0;
        ((Integer)object1).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags runs. For example, a stored mask of 0b0110
        // becomes 0b0111. changed1 is not OR-ed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        androidx.compose.material3.n.b(this.startMillis, this.endMillis, this.displayedMillis, this.mode, this.content, this.onChange, this.colors, this.range, this.dateFormatter, this.selectable, this.clickCallback, this.layoutDefaults, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
