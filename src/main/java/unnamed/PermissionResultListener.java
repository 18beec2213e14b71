/*
 * Callback receiving a permission request's code, the requested permissions and the grant result
 * for each.
 */
package unnamed;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);
}
