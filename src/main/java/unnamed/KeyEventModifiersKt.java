/*
 * Modifier extensions that append a key event element holding the handler in either its key-event
 * slot or its preview slot, with the other slot null.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class KeyEventModifiersKt {
    public static final Modifier onKeyEvent(Modifier modifier, Function1 onKeyEvent) {
        return modifier.then(new KeyEventElement(onKeyEvent, null));
    }

    public static final Modifier onPreviewKeyEvent(Modifier modifier, Function1 onPreviewKeyEvent) {
        return modifier.then(new KeyEventElement(null, onPreviewKeyEvent));
    }
}
