/*
 * AsyncTask subclass that carries a settings object and an optional listener. When the background
 * work ends, onPostExecute runs on the main thread and hands the result to notifyListener.
 * notifyListener then calls the listener with the task itself and does not forward the String.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class CallbackAsyncTask extends AsyncTask {

    public final JsonSerializable2 settings;
    public TaskListener listener;

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public void runOnExecutor(ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor);
    }

    public CallbackAsyncTask(JsonSerializable2 settings) {
        this.settings = settings;
    }

    public void notifyListener(String result) {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onTaskResult(this);
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        // Casting here throws ClassCastException if doInBackground returned something other than a
        // String or null.
        notifyListener((String) obj);
    }

}
