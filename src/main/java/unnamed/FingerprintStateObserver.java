/*
 * Reacts to fingerprint dialog state changes. It cancels the pending reset, swaps the dialog icon
 * for certain state transitions, and colors the help text. It then schedules the reset again for
 * two seconds later. The icon state kept in the dialog's view model is the previous state that
 * each new state is compared with. It advances only when an icon was actually chosen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public final class FingerprintStateObserver implements ViewStateSource {

    public final FingerprintDialog owner;

    @Override
    public void onChanged(Object value) {
        // Bridges the generic callback to the typed overload; a value that is not an Integer
        // throws ClassCastException.
        onChanged((Integer) value);
    }

    public void onChanged(Integer newState) {
        FingerprintDialog dialog = this.owner;
        Handler handler = dialog.handler;
        DialogResetRunnable resetRunnable = dialog.resetDialogRunnable;
        // Removing the runnable before posting it again at the end restarts the two-second timer
        // on every change, so only the latest change's reset remains pending.
        handler.removeCallbacks(resetRunnable);
        int state = newState.intValue();
        if(dialog.fingerprintIcon != null) {
            int previousState = dialog.viewModel.iconState;
            Context context = dialog.getContext();
            Drawable icon = null;
            // Without a context no drawable is loaded, so both the icon view and the stored icon
            // state stay unchanged.
            if(context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            }
            else if(previousState == 0 && state == 1) {
                icon = ContextCompat.getDrawable(context, FingerprintDrawables.fingerprint_dialog_fp_icon);
            }
            else if(previousState == 1 && state == 2) {
                icon = ContextCompat.getDrawable(context, FingerprintDrawables.fingerprint_dialog_error);
            }
            else if(previousState == 2 && state == 1) {
                icon = ContextCompat.getDrawable(context, FingerprintDrawables.fingerprint_dialog_fp_icon);
            }
            else if(previousState == 1 && state == 3) {
                icon = ContextCompat.getDrawable(context, FingerprintDrawables.fingerprint_dialog_fp_icon);
            }

            if(icon != null) {
                dialog.fingerprintIcon.setImageDrawable(icon);
                // Only the transitions to and from the error state are animated
                if((previousState != 0 || state != 1) && (previousState == 1 && state == 2 || previousState == 2 && state == 1)) {
                    AnimatedIcons.startAnimation(icon);
                }

                // Pairs not listed above, such as 0 to 2 or 3 to 1, leave icon null and keep the
                // old state, so the next change is compared against that older value.
                dialog.viewModel.iconState = state;
            }
        }

        TextView helpMessageView = dialog.helpMessageView;
        if(helpMessageView != null) {
            // State 2 gets the error color and every other state gets the normal one. This runs
            // even when there is no icon view.
            helpMessageView.setTextColor((newState == 2 ? dialog.errorTextColor : dialog.normalTextColor));
        }

        handler.postDelayed(resetRunnable, 2000L);
    }

    public FingerprintStateObserver(FingerprintDialog owner) {
        super();
        this.owner = owner;
    }
}
