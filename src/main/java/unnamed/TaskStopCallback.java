/*
 * Keeps one stop-listener holder per activity's lifecycle fragment, registered under the key
 * TaskOnStopCallback. Listeners are held as weak references. When the fragment stops, each live
 * listener gets onTaskCancelled and the list is emptied.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallback extends LifecycleFragmentHolder {
    public final ArrayList pendingStopCallbacks;

    public TaskStopCallback(FragmentHost fragment) {
        super(fragment);
        this.pendingStopCallbacks = new ArrayList();
        // Registering in the constructor is what lets getOrCreate find this instance on later
        // calls.
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskStopCallback getOrCreate(Activity activity) {
        FragmentHost fragment = LifecycleFragmentHolder.getFragment(activity);
        // Locking on the fragment makes lookup and creation atomic, so concurrent callers share
        // one instance instead of registering two.
        synchronized (fragment) {
            TaskStopCallback taskStopCallback = (TaskStopCallback) fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
            if (taskStopCallback == null) {
                return new TaskStopCallback(fragment);
            }
            return taskStopCallback;
        }
    }

    @Override
    public final void onStop() {
        ArrayList arrayList = this.pendingStopCallbacks;
        synchronized (arrayList) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Weak references let listeners be garbage-collected; a cleared reference returns
                // null and is skipped.
                TaskCompleteListener taskCompleteListener = (TaskCompleteListener) ((WeakReference) it.next()).get();
                if (taskCompleteListener != null) {
                    taskCompleteListener.onTaskCancelled();
                }
            }
            // Clearing after notification means each listener is cancelled at most once per
            // registration.
            arrayList.clear();
        }
    }

    public final void addStopListener(TaskCompleteListener listener) {
        ArrayList arrayList = this.pendingStopCallbacks;
        synchronized (arrayList) {
            arrayList.add(new WeakReference(listener));
        }
    }
}
