/*
 * Returns the clipboard, drag-and-drop and keyboard text transfer source codes as int getters; the
 * constructor ignores its Kotlin default-constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextTransferSupport {
    public TextTransferSupport(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getClipboard_kB6V9T0() {
        return TextTransferSource.CLIPBOARD;
    }

    public final int getDragAndDrop_kB6V9T0() {
        return TextTransferSource.DRAG_AND_DROP;
    }

    public final int getKeyboard_kB6V9T0() {
        return TextTransferSource.KEYBOARD;
    }
}
