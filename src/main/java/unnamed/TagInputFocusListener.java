package unnamed;

import android.view.View;

/**
 * The tag input's focus gives the add button its active look; a disabled input (tags full) keeps
 * the disabled look whatever its focus.
 */
public final class TagInputFocusListener implements View.OnFocusChangeListener {
    public final TagEditManager manager;

    public TagInputFocusListener(TagEditManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!manager.inputField.isEnabled()) {
            return;
        }
        manager.updateInputStyle(hasFocus);
    }
}
