/*
 * Base for objects bound to a FragmentHost, with empty lifecycle hooks (create, start, resume,
 * save state, stop, destroy, activity result, dump) that subclasses can override. Static helpers
 * pick a host for an activity: a fragment activity goes to FragmentHosts, another activity to
 * SupportFragmentHosts, and anything else is reported as an error.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LifecycleFragmentHolder {
    public final FragmentHost delegate;

    public static FragmentHost fromHost(ActivityHolder activityHolder) {
        // The fragment-activity check comes first, so an activity that passes both checks uses
        // FragmentHosts.
        if (activityHolder.isFragmentActivity()) {
            return FragmentHosts.of(activityHolder.getFragmentActivity());
        }
        if (activityHolder.hasActivity()) {
            return SupportFragmentHosts.of(activityHolder.getActivity());
        }
        // If error reporting returns, the caller gets null and must handle it.
        Logger3.error("Can't get fragment for unexpected activity.");
        return null;
    }

    public static FragmentHost getFragment(Activity activity) {
        return fromHost(new ActivityHolder(activity));
    }

    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    }

    public Activity getActivity() {
        // Read from the delegate on each call, not cached.
        Activity lifecycleActivity = this.delegate.getLifecycleActivity();
        Preconditions3.checkNotNull(lifecycleActivity);
        return lifecycleActivity;
    }

    public static FragmentHost getFragment(ContextWrapper contextWrapper) {
        // Context wrappers are not supported: every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public void onActivityResult(int i, int i2, Intent intent) {
    }

    public void onCreate(Bundle bundle) {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public LifecycleFragmentHolder(FragmentHost fragmentHost) {
        this.delegate = fragmentHost;
    }
}
