package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.util.Permission
import net.daum.android.cafe.widget.CafeDialog

/**
 * Runtime permission checks and requests. A [Permission] with no platform names (shared storage
 * from Android R on) always counts as granted.
 */
object PermissionChecker {

    @JvmStatic
    fun hasPermission(context: Context, permission: Permission): Boolean =
        permission.value.all { isGranted(context, it) }

    /**
     * Requests what is missing and answers false; the caller goes on from its permission result.
     */
    @JvmStatic
    fun hasPermissionOrRequest(activity: Activity, permission: Permission, requestCode: Int): Boolean {
        if (hasPermission(activity, permission)) {
            return true
        }
        ActivityCompat.requestPermissions(activity, permission.value, requestCode)
        return false
    }

    /**
     * True while the permission is not granted yet, so the caller should ask for it.
     */
    @JvmStatic
    fun shouldShowRequestPermission(activity: Activity, permission: String): Boolean =
        !isGranted(activity, permission)

    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * Shown when the system will not ask again: it tells the user to allow the permission in the
     * app's settings and opens them on confirm.
     */
    @JvmStatic
    fun showCustomPermissionRationaleDialog(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        CafeDialog.Builder(activity)
            .setTitle(R.string.permission_rationale_title)
            .setMessage(R.string.permission_rationale_message)
            .setPositiveButton(R.string.permission_rationale_settings) { dialog, _ ->
                dialog.dismiss()
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The permissions that the app asks for in its manifest and now holds.
     */
    @JvmStatic
    fun getGrantedPermissions(): List<String> {
        val context = MainApplication.getInstance()
        val info: PackageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        } catch (e: PackageManager.NameNotFoundException) {
            return emptyList()
        }
        return info.requestedPermissions.orEmpty().filter { isGranted(context, it) }
    }

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
