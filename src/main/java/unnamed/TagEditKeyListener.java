package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * The tag editor's back key: on its release the editor closes without a result. Returning true
 * keeps the host from handling the same press.
 */
public final class TagEditKeyListener implements View.OnKeyListener {
    public final TagEditFragment fragment;

    public TagEditKeyListener(TagEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.finishWithResult(false);
            return true;
        }
        return false;
    }
}
