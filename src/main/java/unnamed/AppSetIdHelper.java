/*
 * Keeps one process-wide app set ID client and its latest lookup task, with both guarded by LOCK.
 * getAppSetId first calls refreshAppSetIdInfo, which starts a new lookup only when needed. It then
 * returns whichever task is current, and that task may still be running. A lookup that throws
 * ArrayIndexOutOfBoundsException is logged and stored as a failed task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public abstract class AppSetIdHelper {
	public static Task appSetIdTask;
	public static AppSetIdClient appSetIdClient;
	public static final Object LOCK = new Object();

	public static void refreshAppSetIdInfo(Context context, boolean forceRefresh) {
		synchronized (LOCK) {
			if (appSetIdClient == null) {
				appSetIdClient = ClientFactory3.getClient(context);
			}

			// Request again when there is no task, the last one failed, or a refresh of a finished one is forced.
			Task task = appSetIdTask;
			if (task == null || task.isComplete() && !appSetIdTask.isSuccessful() || forceRefresh && appSetIdTask.isComplete()) {
				try {
					appSetIdTask = ((AppSetIdClient) Preconditions3.checkNotNull(appSetIdClient, "the appSetIdClient shouldn't be null")).getAppSetIdInfo();
				} catch (ArrayIndexOutOfBoundsException e) {
					String message = e.getMessage();
					// The 31 is the length of the "Failed to get app set ID info: " prefix.
					// String.valueOf turns a null message into "null", so a message of "x" gives a
					// capacity of 32.
					int capacity = String.valueOf(message).length() + 31;
					LogTags.log(new StringBuilder(capacity).append("Failed to get app set ID info: ").append(message).toString());
					// Storing a failed task lets the next call see a complete, unsuccessful task
					// and request again.
					appSetIdTask = Tasks.forException(e);
				}
			}
		}
	}

	public static Task getAppSetId(Context context) {
		refreshAppSetIdInfo(context, false);
		synchronized (LOCK) {
			return appSetIdTask;
		}
	}
}
