/*
 * Wraps KeyguardManager.createConfirmDeviceCredentialIntent and returns the intent it builds for
 * confirming the device credential.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;

public abstract class KeyguardHelper {
	public static Intent createConfirmCredentialIntent(final KeyguardManager manager, final CharSequence title, final CharSequence description) {
		return manager.createConfirmDeviceCredentialIntent(title, description);
	}
}
