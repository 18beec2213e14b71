/*
 * Click listener that, on any click, casts the host panel's callback to ActivityCloseHandler and
 * asks it to close the activity.
 */
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final FilterPanel host;

    public CloseClickListener(FilterPanel host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityCloseHandler) this.host.callback).requestActivityClose();
    }
}
