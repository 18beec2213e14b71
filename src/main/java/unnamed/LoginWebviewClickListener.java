/*
 * Forwards any click to m() on the DaumLoginWebviewActivity given at construction; the clicked
 * view is not used.
 */
package unnamed;

import android.view.View;

import net.daum.mf.login.ui.DaumLoginWebviewActivity;

public final class LoginWebviewClickListener implements View.OnClickListener {
    public final DaumLoginWebviewActivity activity;

    public LoginWebviewClickListener(DaumLoginWebviewActivity daumLoginWebviewActivity) {
        this.activity = daumLoginWebviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = DaumLoginWebviewActivity.h0;
        this.activity.m();
    }
}
