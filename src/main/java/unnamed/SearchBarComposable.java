/*
 * Restart lambda that Compose calls to recompose a Material3 SearchBar. It holds every argument of
 * the original call and replays them with the composer it is given.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SearchBarKt;

public final class SearchBarComposable implements Function2 {
    /**
     * The captured arguments are passed to SearchBar in the same order they were received.
     */
    public final Function2 content;
    public final boolean enabled;
    public final Function1 queryState;
    public final Modifier colors;
    public final Shape shape;
    public final SearchBarColors searchColors;
    public final float tonalElevation;
    public final float shadowElevation;
    public final Insets4 windowInsets;
    public final Function3 trailingContent;
    public final int changedFlags;
    public final int changedFlags2;

    public SearchBarComposable(Function2 content, boolean enabled, Function1 queryState, Modifier colors, Shape shape, SearchBarColors searchColors, float tonalElevation, float shadowElevation, Insets4 windowInsets, Function3 trailingContent, int changedFlags, int changedFlags2) {
        this.content = content;
        this.enabled = enabled;
        this.queryState = queryState;
        this.colors = colors;
        this.shape = shape;
        this.searchColors = searchColors;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.windowInsets = windowInsets;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // Recomposes the search bar with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument must be an Integer, but its value is never used.
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Bit 0 is set before updateChangedFlags, as Compose does when it restarts a scope, so
        // changedFlags of 6 becomes 7. changedFlags2 is passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SearchBarKt.SearchBar_Y92LkZI(this.content, this.enabled, this.queryState, this.colors, this.shape, this.searchColors, this.tonalElevation, this.shadowElevation, this.windowInsets, this.trailingContent, composer2, updateChangedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
