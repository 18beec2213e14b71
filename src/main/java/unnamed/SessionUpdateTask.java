package unnamed;

/**
 * A Runnable that stores pendingValue into the owner's session state and, after storing, calls
 * onValueChanged only when an earlier non-null value differs from it. For example, going from null
 * to "a" triggers nothing, "a" to "b" triggers the call, and "a" to "a" does not.
 */
public final class SessionUpdateTask implements Runnable {
  public final com.google.android.gms.measurement.internal.c owner;
  public final String pendingValue;

  public SessionUpdateTask(com.google.android.gms.measurement.internal.c owner, String pendingValue) {
    this.owner = owner;
    this.pendingValue = pendingValue;
  }

  @Override
  public final void run() {
    Session2 session2 = this.owner.a;
    SessionState state = session2.getSessionState();
    String currentValue = state.storedValue;
    String pendingValue = this.pendingValue;
    boolean changed = currentValue != null && !currentValue.equals(pendingValue);
    state.storedValue = pendingValue;
    if (changed) {
      session2.getSessionState().onValueChanged();
    }
  }
}
