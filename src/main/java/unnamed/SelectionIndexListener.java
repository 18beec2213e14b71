/*
 * Dialog click listener that stores the clicked item index in a shared AtomicInteger, so code
 * outside the callback can read the latest choice; each click overwrites the last one.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class SelectionIndexListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selection;

    public SelectionIndexListener(AtomicInteger atomicInteger) {
        this.selection = atomicInteger;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.selection.set(i);
    }
}
