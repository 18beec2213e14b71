package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button (cancel, close, a plain OK) that only closes its dialog. The kind numbers the
 * dialog that builds it; every kind behaves the same.
 */
public final class ClickListenerFactory implements DialogInterface.OnClickListener {
    public final int kind;

    public ClickListenerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
