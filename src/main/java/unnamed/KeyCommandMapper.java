/*
 * Maps an Android KeyEvent to a Compose text KeyCommand.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;

public interface KeyCommandMapper {
    KeyCommand map_ZmokQxo(KeyEvent keyEvent);
}
