/*
 * Captures the arguments of a Compose Popup call so the call can run again as a composable lambda.
 * invoke takes the composer and an integer. It calls Popup with the stored alignment, offset,
 * dismiss callback, properties, content and flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;

public final class PopupContent implements Function22 {
    public final AlignmentStrategy alignment;
    /**
     * The offset is kept as the packed long that the Popup call takes.
     */
    public final long offset;
    public final Function0 onDismissRequest;
    public final PopupProperties properties;
    public final Function22 content;
    public final int changed;
    public final int defaultFlags;

    public PopupContent(
        AlignmentStrategy alignment, long offset, Function0 onDismissRequest,
        PopupProperties properties, Function22 content, int changed, int defaultFlags

    ) {
        this.alignment = alignment;
        this.offset = offset;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer currentComposer = (Composer) composer;
        ((Integer) num).intValue();
        AndroidPopup_androidKt.Popup_K5zGePQ(
            alignment, offset, onDismissRequest,
            properties, content, currentComposer,
            RecomposeScopeImplKt.updateChangedFlags((changed | 1)),
            defaultFlags
        );
        return Unit.INSTANCE;
    }

}
