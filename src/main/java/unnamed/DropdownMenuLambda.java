/*
 * Two-argument function that stores every argument of one DropdownMenus.DropdownMenu_IlH_yew call
 * and replays it with the Composer it is given. Compose calls it with a Composer and an Integer
 * when it needs to run this group again. The stored values are final, so each replay uses the same
 * arguments. Only the change flags are refreshed, through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DropdownMenuLambda implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final long offset;
    public final MenuProperties properties;
    public final MenuContent content;
    public final Shape colors;
    public final long elevation;
    public final float minWidth;
    public final float maxHeight;
    public final MenuShape shape;
    public final Function3 scrollState;
    /**
     * The two changed-flag words and the default mask are passed back on replay; the first word
     * has its lowest bit set before updating.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public DropdownMenuLambda(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, MenuProperties properties, MenuContent content, Shape colors, long elevation, float minWidth, float maxHeight, MenuShape shape, Function3 scrollState, int changedFlags, int changedFlags2, int defaultFlags) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.properties = properties;
        this.content = content;
        this.colors = colors;
        this.elevation = elevation;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.shape = shape;
        this.scrollState = scrollState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word is ORed with 1; the second is updated as stored, and
        // defaultFlags is passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DropdownMenus.DropdownMenu_IlH_yew(
            this.expanded,
            this.onDismissRequest,
            this.modifier,
            this.offset,
            this.properties,
            this.content,
            this.colors,
            this.elevation,
            this.minWidth,
            this.maxHeight,
            this.shape,
            this.scrollState,
            composer,
            updateChangedFlags,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
            this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
