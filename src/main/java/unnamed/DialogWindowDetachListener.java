/*
 * On window detach, tears down the delegate's popup state: it dismisses the host's popups, cancels
 * the pending show and dismisses the popup, cancels the fade animation, and closes panel 0's menu.
 * Attaching does nothing.
 */
package unnamed;

public final class DialogWindowDetachListener implements WindowAttachListener {
    public final MenuPresenterDelegate delegate;

    public DialogWindowDetachListener(MenuPresenterDelegate menuPresenterDelegate) {
        this.delegate = menuPresenterDelegate;
    }

    @Override // unnamed.WindowAttachListener
    public void onAttachedFromWindow() {
    }

    @Override // unnamed.WindowAttachListener
    public void onDetachedFromWindow() {
        MenuPresenterDelegate delegate = this.delegate;
        PopupHost popupHost = delegate.popupHost;
        if (popupHost != null) {
            popupHost.dismissPopups();
        }
        if (delegate.popup != null) {
            // The pending show runnable is removed first, so it cannot reopen the popup after
            // teardown.
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
            if (delegate.popup.isShowing()) {
                // An IllegalArgumentException from dismiss is ignored, and the reference is
                // cleared either way.
                try {
                    delegate.popup.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            delegate.popup = null;
        }
        FadeAnimation fadeAnimation = delegate.fadeAnimation;
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        // getPanel(0) is used without a check; only its menu is tested for null.
        PanelMenu menu = delegate.getPanel(0).menu;
        if (menu != null) {
            menu.close();
        }
    }
}
