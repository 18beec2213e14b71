package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class KeyboardInterceptKt {

    /**
     * Adds an element that intercepts key events before the soft keyboard handles them.
     */
    public static final Modifier onInterceptKeyBeforeSoftKeyboard(Modifier modifier, Function1 onKeyEvent) {
        // Only the regular key-event callback is set; the preview slot is passed as null so the
        // element handles events in the normal phase.
        return modifier.then(new SoftKeyboardInterceptionElement(onKeyEvent, null));
    }

    /**
     * Adds an element that pre-intercepts key events before the soft keyboard handles them.
     */
    public static final Modifier onPreInterceptKeyBeforeSoftKeyboard(Modifier modifier, Function1 onPreviewKeyEvent) {
        // Only the preview callback is set, so this handler sees events before the regular phase.
        return modifier.then(new SoftKeyboardInterceptionElement(null, onPreviewKeyEvent));
    }
}
