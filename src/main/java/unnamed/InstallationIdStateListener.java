package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.android.gms.tasks.TaskCompletionSource;

/** State listener that completes the result with the Firebase Installation ID once the installation reaches a final state. */
public class InstallationIdStateListener implements StateCallback2 {
  public final TaskCompletionSource taskSource;

  public InstallationIdStateListener(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public boolean onStateReached(PersistedInstallationEntry state) {
    // Each of these three states counts as final. Any other state keeps the listener waiting.
    if (state.isUnregistered() || state.isRegistered() || state.isErrored()) {
      taskSource.trySetResult(state.getFirebaseInstallationId());
      // Returning true reports that this callback is done and needs no further states.
      return true;
    }
    return false;
  }

  @Override
  public boolean onException(Exception exception) {
    // Exceptions are not handled here, so false leaves the result untouched.
    return false;
  }
}
