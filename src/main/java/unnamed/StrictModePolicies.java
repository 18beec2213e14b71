/*
 * Lets a StrictMode VM policy builder permit unsafe intent launches and returns the same builder.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModePolicies {
  public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
    return builder.permitUnsafeIntentLaunch();
  }
}
