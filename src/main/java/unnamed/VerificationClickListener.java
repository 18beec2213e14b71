/*
 * On click, asks the search error layout's login request listener to start verification, and does
 * nothing while that listener is unset.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.search.view.SearchErrorLayout;

public final class VerificationClickListener implements View.OnClickListener {
    public final SearchErrorLayout layout;

    public VerificationClickListener(SearchErrorLayout searchErrorLayout) {
        this.layout = searchErrorLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read at click time, so one set on the layout after this object was
        // created is still used.
        LoginRequestListener loginRequestListener = this.layout.listener;
        if (loginRequestListener != null) {
            loginRequestListener.onRequestVerification();
        }
    }
}
