/*
 * Shows the spinner's popup only when its drop-down list is attached and has more items than child
 * views, and its child count is within listItemExpandMaximum.
 */
package unnamed;

import android.view.View;

public final class ShowPopupRunnable implements Runnable {

  public final SpinnerView popup;

  public ShowPopupRunnable(final SpinnerView popup) {
    super();
    this.popup = popup;
  }

  @Override
  public void run() {
    final View dropDownList = popup.dropDownList;
    if (dropDownList != null && dropDownList.isAttachedToWindow() &&
        popup.dropDownList.getCount() > popup.dropDownList.getChildCount() &&
        popup.dropDownList.getChildCount() <= popup.listItemExpandMaximum) {
      popup.popupWindow.setInputMethodMode(2);
      popup.show();
    }
  }

}
