/*
 * On any dialog button click, sets the PagedViewModel flag to true if it is still reachable.
 */
package unnamed;

import android.content.DialogInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Held weakly so the dialog alone does not keep the view model alive.
     */
    public final WeakReference listenerRef;

    public DialogClickListener(PagedViewModel viewModel) {
        this.listenerRef = new WeakReference(viewModel);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Reference reference = this.listenerRef;
        if (reference.get() != null) {
            ((PagedViewModel) reference.get()).setFlagValue(true);
        }
    }
}
