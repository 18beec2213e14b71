/*
 * Compose modifier node that forwards key events to two replaceable callbacks: onPreEvent for the
 * pre-dispatch pass and onEvent for the main pass. Each callback receives the event boxed by
 * KeyEventWrapper, and its Boolean result is reported as whether the event was consumed; a null
 * callback reports false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.KeyInputModifierNode;
import androidx.compose.ui.Modifier;

public final class KeyEventHandler extends Modifier.Node implements KeyInputModifierNode {
    public Function1 onEvent;
    public Function1 onPreEvent;

    public KeyEventHandler(Function1 onEvent, Function1 onPreEvent) {
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    public final Function1 getOnEvent() {
        return this.onEvent;
    }

    public final Function1 getOnPreEvent() {
        return this.onPreEvent;
    }

    @Override
    public boolean onKeyEvent_ZmokQxo(KeyEvent keyEvent) {
        // The callback is read once into a local, so the null check and the invoke see the same
        // function even if setOnEvent runs in between.
        Function1 onEvent = this.onEvent;
        return onEvent != null ? ((Boolean) onEvent.invoke(KeyEventWrapper.box_impl(keyEvent))).booleanValue() : false;
    }

    @Override
    public boolean onPreKeyEvent_ZmokQxo(KeyEvent keyEvent) {
        Function1 onPreEvent = this.onPreEvent;
        return onPreEvent != null ? ((Boolean) onPreEvent.invoke(KeyEventWrapper.box_impl(keyEvent))).booleanValue() : false;
    }

    public final void setOnEvent(Function1 function1) {
        this.onEvent = function1;
    }

    public final void setOnPreEvent(Function1 function1) {
        this.onPreEvent = function1;
    }
}
