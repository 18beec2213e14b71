/*
 * Adds allowance for unsafe intent launches to the current VM policy on Android S and later. It
 * returns the policy as it was before the change.
 */
package unnamed;

import android.os.StrictMode;

public abstract class VmPolicyRelaxer {
	public static StrictMode.VmPolicy relaxVmPolicy() {
		StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
		if (VersionUtils.isAtLeastS()) {
			StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder(vmPolicy);
			StrictMode.setVmPolicy(StrictModePolicies.allowUnsafeIntentLaunch(vmPolicyBuilder).build());
		}
		// The returned policy is the one captured before any change. Below S, that is also the
		// policy still in force.
		return vmPolicy;
	}
}
