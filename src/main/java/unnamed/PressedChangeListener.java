/*
 * Callback for a material button's pressed state changes, giving the new state.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public interface PressedChangeListener {
    void onPressedChanged(MaterialButton materialButton, boolean z);
}
