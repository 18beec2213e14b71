package net.daum.mf.login;

/**
 * An adapter for LoginListener in which every callback does nothing. Override only the events you
 * need; the deprecated auto-login wrappers above rely on this.
 */
public class SimpleLoginListener implements LoginListener {

    @Override
    public void onLoginSuccess(LoginStatus loginStatus) {
        // nothing to do
    }

    @Override
    public void onLogoutStart(LoginStatus loginStatus) {
        // nothing to do
    }

    @Override
    public void onLogoutSuccess(LoginStatus loginStatus) {
        // nothing to do
    }

    @Override
    public void onLoginFail(int ec, String em) {
        // nothing to do
    }

    @Override
    public void onLogoutFail(int ec, String em) {
        // nothing to do
    }

    @Override
    public void onLoginStatus(LoginStatus loginStatus) {
        // nothing to do
    }


}
