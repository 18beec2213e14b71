/*
 * On a Void result, submits a SettingsRequest to the network executor and blocks until its
 * JSONObject arrives. A non-null object is parsed, passed with its expiresAtMillis to
 * writeCachedSettings, and logged. The instance id is stored under existing_instance_identifier in
 * shared preferences; then the parsed settings are set into h and used to complete the
 * TaskCompletionSource held in i. The returned task always completes with null, whether or not
 * settings arrived.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsFetchContinuation implements TaskContinuation3 {
    public final com.google.firebase.crashlytics.internal.settings.a controller;
    public final CrashlyticsWorkers workers;

    @Override
    public Task then(Object o) throws InterruptedException, ExecutionException, JSONException {
        return then((Void) o);
    }

    public SettingsFetchContinuation(com.google.firebase.crashlytics.internal.settings.a controller, CrashlyticsWorkers workers) {
        this.controller = controller;
        this.workers = workers;
    }

    public Task then(Void unused) throws InterruptedException, ExecutionException, JSONException {
        // get blocks the calling thread until the request finishes; InterruptedException and
        // ExecutionException from the wait propagate out of then.
        JSONObject settingsJson = (JSONObject) this.workers.network.getExecutor().submit(new SettingsRequest(this, 16)).get();
        if (settingsJson != null) {
            com.google.firebase.crashlytics.internal.settings.a controller = this.controller;
            Settings parsedSettings = controller.c.parseSettingsJson(settingsJson);
            controller.e.writeCachedSettings(parsedSettings.expiresAtMillis, settingsJson);
            CrashlyticsLogger.getLogger().d("Loaded settings: " + settingsJson.toString());
            String instanceId = controller.b.instanceId;
            SharedPreferences.Editor editor = CommonUtils.getSharedPrefs(controller.a).edit();
            editor.putString("existing_instance_identifier", instanceId);
            // apply writes the preference asynchronously, so this step does not wait on disk.
            editor.apply();
            controller.h.set(parsedSettings);
            ((TaskCompletionSource) controller.i.get()).trySetResult(parsedSettings);
        }
        return Tasks.forResult(null);
    }
}
