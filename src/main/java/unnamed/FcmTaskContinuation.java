/*
 * Chains Firebase Messaging task steps, choosing behavior by the case index fixed at construction
 * and reading the owner's app, client and installations. Case 0 turns a successful pair-of-strings
 * result into an unregister request. Every other index only inspects failures: it retries token
 * creation when the FID was already used, and otherwise passes the task through unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.cloudmessaging.UnregisterRequest;
import com.google.android.gms.tasks.Task;

public final class FcmTaskContinuation implements TaskContinuation {
    public final int caseIndex;
    public final MessagingCore owner;

    public FcmTaskContinuation(MessagingCore owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) {
        int i = this.caseIndex;
        MessagingCore owner = this.owner;
        switch (i) {
            case 0:
                PersistenceHolder persistenceHolder = owner.app;
                // A failed input task is rewrapped as a failed task carrying the extracted
                // exception, so no unregister call is made.
                if (!task.isSuccessful()) {
                    Exception extractException = MessagingCore.extractException(task);
                    return Tasks.forException(extractException);
                }
                String str = (String) ((Pair) task.getResult()).first;
                String str2 = (String) ((Pair) task.getResult()).second;
                // The request pairs the two result strings with the app's API key and its FID.
                String apiKey = persistenceHolder.getOptions().getApiKey();
                String fid = FidHelper.getFid(persistenceHolder);
                return owner.client.unregister(new UnregisterRequest(fid, apiKey, str, str2));
            default:
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    if (exception != null && !TextUtils.isEmpty(exception.getMessage()) && exception.getMessage().contains("FID_ALREADY_USED:")) {
                        Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                        ((com.google.firebase.installations.FirebaseInstallations) owner.installations).clearFidCache();
                        return owner.recreateToken();
                    }
                    break;
                }
                break;
        }
        return task;
    }
}
