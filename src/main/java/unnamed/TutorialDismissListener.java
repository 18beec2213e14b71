package unnamed;

import android.view.View;

/** Closes the memo board tutorial (TutorialDialogFragment) on a tap. */
public final class TutorialDismissListener implements View.OnClickListener {
    private final TutorialDialogFragment fragment;

    public TutorialDismissListener(TutorialDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
