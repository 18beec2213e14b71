/*
 * Click listener that reads the search error layout's login request listener at click time and
 * asks it to start a login. When no listener is set, the click does nothing.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.search.view.SearchErrorLayout;

public final class LoginClickListener2 implements View.OnClickListener {

    public final SearchErrorLayout layout;

    public LoginClickListener2(SearchErrorLayout searchErrorLayout) {
        this.layout = searchErrorLayout;
    }

    @Override 
    public final void onClick(View v) {
        LoginRequestListener loginRequestListener = this.layout.listener;
        if (loginRequestListener != null) {
            loginRequestListener.onRequestLogin();
        }
    }
}
