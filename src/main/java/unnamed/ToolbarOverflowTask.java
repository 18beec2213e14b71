/*
 * Runnable that opens the overflow menu of the toolbar it captured, each time it runs.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarOverflowTask implements Runnable {
    public final Toolbar toolbar;

    public ToolbarOverflowTask(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        this.toolbar.showOverflowMenu();
    }
}
