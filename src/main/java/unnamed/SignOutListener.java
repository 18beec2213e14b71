/*
 * Callback interface with a single no-argument method that signals completed sign-out.
 */
package unnamed;

public interface SignOutListener {
    void onSignOutComplete();
}
