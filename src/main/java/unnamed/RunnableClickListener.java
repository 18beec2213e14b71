/*
 * Dialog click listener that runs the stored action and then dismisses the dialog. Every variant
 * value follows the same path, running the action before dismissing.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Runnable action;

    public RunnableClickListener(Runnable runnable, int i) {
        this.variant = i;
        this.action = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches run the action and then dismiss, so the variant value does not change the
        // behavior.
        switch (this.variant) {
            case 0:
                this.action.run();
                dialog.dismiss();
                break;
            default:
                this.action.run();
                dialog.dismiss();
                break;
        }
    }
}
