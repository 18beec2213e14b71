package unnamed;

import android.view.View;

/**
 * The tag select dialog's close button: the dialog goes away with no tag chosen.
 */
public final class TagSelectCloseListener implements View.OnClickListener {
    public final TagSelectDialogFragment fragment;

    public TagSelectCloseListener(TagSelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissAllowingStateLoss();
    }
}
