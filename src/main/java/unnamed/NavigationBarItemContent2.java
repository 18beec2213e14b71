/*
 * Holds every argument of a Material 3 NavigationBarItem call and replays that call with the
 * Composer passed to invoke, adjusting only the first changed-flags word. No other state changes
 * between calls, so the same instance can replay the item any number of times.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.foundation.layout.RowScope;

public final class NavigationBarItemContent2 implements Function22 {
    public final MutableInteractionSource modifier;
    public final RowScope label;
    public final boolean selected;
    public final boolean enabled;
    public final Function22 badge;
    public final boolean alwaysShowLabel;
    public final Function0 colors;
    public final Function22 icon;
    public final NavigationBarItemColors itemColors;
    public final Modifier interactionSource;
    /**
     * Second changed-flags word, passed through unchanged.
     */
    public final int changedFlags2;
    /**
     * First changed-flags word, adjusted in invoke before each replay.
     */
    public final int changedFlags;

    /**
     * The arguments are kept in the same order that invoke passes them to NavigationBarItem, so a
     * new parameter must be added in both places.
     */
    public NavigationBarItemContent2(RowScope label, boolean selected, Function0 colors, Function22 icon, Modifier interactionSource, boolean enabled,
                                     Function22 badge, boolean alwaysShowLabel, NavigationBarItemColors itemColors,
                                     MutableInteractionSource modifier, int changedFlags,
                                     int changedFlags2) {
        this.label = label;
        this.selected = selected;
        this.colors = colors;
        this.icon = icon;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.badge = badge;
        this.alwaysShowLabel = alwaysShowLabel;
        this.itemColors = itemColors;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is an Integer that is unboxed and ignored; only the stored flags are
        // passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 sets the low bit before updateChangedFlags adjusts the word for the
        // replayed call. For example, changedFlags 6 becomes 7 before the update.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        NavigationBarKt.NavigationBarItem(
                label,
                selected,
                colors,
                icon,
                interactionSource,
                enabled,
                badge,
                alwaysShowLabel,
                itemColors,
                modifier,
                composer,
                changed1,
                changedFlags2);

        // Returns Unit because the replayed call produces no value.
        return Unit.INSTANCE;
    }
}
