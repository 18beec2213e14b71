package net.daum.mf.login.common.permission;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import net.daum.mf.login.common.misc.BuildSettings;
import net.daum.mf.login.impl.Logging;

/**
 * Helper class for Android Permission
 */
public final class PermissionUtils {
	private PermissionUtils() {
	}

	/**
	 * Check mandatory permissions
	 * 
	 * @param context
	 *            {@link android.content.Context Context}
	 * @param permission
	 *            permission that needs to be checked
	 * @return true if the permission is granted
	 */
	public static boolean checkMandatoryPermission(final Context context, final String permission) {
		// The BuildSettings state is logged first so a failed check can be matched to the debug
		// flag that decided whether a message was shown.
		Logging.debug("BuildSettings : " + BuildSettings.getInstance().toString());
		boolean result = false;

		if (hasPermission(context, permission)) {
			result = true;
		} else {
			// The user is only warned in debug builds; release builds return false silently.
			if (BuildSettings.getInstance().isDebug()) {
				String permErrorMessage = "Library requires permission " + permission
						+ "\nPlease add a \"uses-permission\" element in the \"AndroidManifest.xml\" />";

				// An Application context cannot host a dialog window, so a toast is used instead;
				// any other context is assumed to be able to show an AlertDialog.
				if (context instanceof Application) {
					Toast.makeText(context, permErrorMessage, Toast.LENGTH_LONG).show();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle("Error");
					builder.setMessage(permErrorMessage);
					AlertDialog alert = builder.create();
					alert.show();
				}
			}
		}
		return result;
	}

	/**
	 * Check capability of permission
	 * 
	 * @param context
	 * @param permission
	 *            permission that needs to be checked
	 * @return boolean Return true if the permission granted
	 */
	public static boolean hasPermission(final Context context, final String permission) {
		// checkCallingOrSelfPermission also grants when called from this process's own identity,
		// so it reports what the library itself may do, not only a remote caller.
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

}
