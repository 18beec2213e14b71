/*
 * Extends NodeOwner with two boolean-returning key-event hooks and re-declares getNode as
 * Modifier.Node.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.Modifier;

public interface KeyEventReceiver extends NodeOwner {
    @Override
    Modifier.Node getNode();

    boolean onKeyEvent_ZmokQxo(KeyEvent keyEvent);

    boolean onPreKeyEvent_ZmokQxo(KeyEvent keyEvent);
}
