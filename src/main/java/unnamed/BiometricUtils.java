/*
 * Passes the authenticator flags straight to BiometricManager.canAuthenticate and returns its
 * status code.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricUtils {
   public static int canAuthenticate(BiometricManager manager, int authenticators) {
      return manager.canAuthenticate(authenticators);
   }
}
