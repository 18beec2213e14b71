/*
 * When run, disconnects the session's client interface with a reason naming that interface's
 * runtime class and the sign-out.
 */
package unnamed;

public final class SignOutDisconnectTask implements Runnable {
    public final AccountSession session;

    public SignOutDisconnectTask(AccountSession accountSession) {
        this.session = accountSession;
    }

    @Override
    public final void run() {
        ClientInterface clientInterface = this.session.client.clientInterface;
        clientInterface.disconnect(clientInterface.getClass().getName() + " disconnecting because it was signed out.");
    }
}
