package unnamed;

import android.view.View;

/**
 * The tag editor's add button: adds the typed tag.
 */
public final class AddTagClickListener implements View.OnClickListener {
    public final TagEditManager manager;

    public AddTagClickListener(TagEditManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.addTag();
    }
}
