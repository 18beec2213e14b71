/*
 * Runnable run when a fragment transition ends. It logs at verbose level if the FragmentManager
 * allows it, then marks the stored effect complete on its operation. Both kind values run the same
 * steps.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

public final class OperationCompletionRunnable implements Runnable {
    public final int kind;
    public final SpecialEffectsController.Operation operation;
    public final androidx.fragment.app.e.e_2 effect;

    public OperationCompletionRunnable(SpecialEffectsController.Operation operation, androidx.fragment.app.e.e_2 effect, int i) {
        this.kind = i;
        this.operation = operation;
        this.effect = effect;
    }

    @Override
    public final void run() {
        int i = this.kind;
        androidx.fragment.app.e.e_2 effect = this.effect;
        SpecialEffectsController.Operation operation = this.operation;
        switch (i) {
            case 0:
                // Level 2 is Log.VERBOSE, so the message appears only when verbose fragment
                // logging is on.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                // Completion follows the log, so the message is written before the effect is
                // marked done.
                operation.completeEffect(effect);
                return;
            default:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.completeEffect(effect);
                return;
        }
    }
}
