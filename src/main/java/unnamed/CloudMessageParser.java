/*
 * Task continuation that reads the finished task's Bundle result and builds a CloudMessage from
 * the Intent stored under the notification_data key.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;

public final class CloudMessageParser implements TaskContinuation {
    public static final CloudMessageParser PARSER = new CloudMessageParser();

    @Override
    public final Object then(Task task) {
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new CloudMessage(intent);
        }
        // When the bundle carries no such Intent, the continuation yields null.
        return null;
    }
}
