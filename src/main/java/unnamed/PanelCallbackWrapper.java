/*
 * Supplies a blank view for panel 0, and marks the host toolbar's menu as prepared the first time
 * panel 0 is prepared.
 */
package unnamed;

import android.view.View;

public final class PanelCallbackWrapper implements PanelCallback {

  public final ToolbarWrapper host;

  public PanelCallbackWrapper(ToolbarWrapper host) {
    this.host = host;
  }

  @Override
  public View onCreatePanelView(int i) {
    if (i == 0) {
      return new View(this.host.toolbar.getContext());
    }
    return null;
  }

  @Override
  public boolean onPreparePanel(int i) {
    if (i == 0 && !this.host.menuPrepared) {
      this.host.toolbar.setMenuPrepared();
      this.host.menuPrepared = true;
    }
    // Returns false for every panel, including 0.
    return false;
  }
}
