/*
 * Contract for handling an Intent; each call returns a Task to the caller.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface IntentHandler {
   Task handle(Intent intent);
}
