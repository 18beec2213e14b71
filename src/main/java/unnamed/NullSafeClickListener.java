/*
 * Forwards clicks to a wrapped listener and does nothing when that listener is null, so a missing
 * handler can be passed without checks.
 */
package unnamed;

import android.view.View;

public final class NullSafeClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;

    public NullSafeClickListener(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
