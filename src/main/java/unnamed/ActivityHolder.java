package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

/**
 * This wraps one Activity that is fixed at construction; the field is final and set only by the
 * Activity constructor.
 */
public class ActivityHolder {
    public final Activity activity;

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    @Deprecated
    public ActivityHolder(ContextWrapper wrapper) {
        throw new UnsupportedOperationException();
    }

    /**
     * Constructor to create an {@link ActivityHolder} given an
     * {@link android.app.Activity}.
     *
     * @param activity The {@link android.app.Activity} to create this
     *                 {@link ActivityHolder} with.
     */
    public ActivityHolder(Activity activity) {
        Preconditions3.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    public final boolean isFragmentActivity() {
        return activity instanceof FragmentActivity;
    }

    public final boolean hasActivity() {
        return Objects.nonNull(activity);
    }

    public final Activity getActivity() {
        return activity;
    }

    /**
     * This cast throws ClassCastException unless isFragmentActivity() returns true, so check that
     * first.
     */
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) activity;
    }
}
