/*
 * Callback that adds the sdkEnv value of its VersionInfo to a JSONObject under "gms_sdk_env". A
 * JSONException is logged rather than thrown.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvCallback implements BundleWriter {
    public final VersionInfo versionInfo;

    public SdkEnvCallback(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override // unnamed.BundleWriter
    public final void onResult(Object obj) {
        // obj must be a JSONObject; anything else throws ClassCastException.
        VersionInfo versionInfo = this.versionInfo;
        try {
            ((JSONObject) obj).put("gms_sdk_env", versionInfo.sdkEnv);
        } catch (JSONException unused) {
            LogTags.log("Failed putting version constants.");
        }
    }
}
