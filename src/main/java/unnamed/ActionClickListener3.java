/*
 * Forwards a view click to the execute method of the executor held by the given ActionPresenter,
 * passing nothing from the view.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final ActionPresenter host;

    public ActionClickListener3(final ActionPresenter host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        this.host.actionExecutor.execute();
    }
}
