/*
 * Click listener that reports its fixed position to the owner's AudioChunk listener through
 * onEditClick. It reads that listener at click time and does nothing while it is null.
 */
package unnamed;

import android.view.View;

public final class EditClickListener implements View.OnClickListener {
    public final EditHost owner;
    public final int position;

    public EditClickListener(EditHost editHost, int i) {
        this.owner = editHost;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioChunk audioChunk = this.owner.listener;
        if (audioChunk != null) {
            audioChunk.onEditClick(this.position);
        }
    }
}
