package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A resource that provides usable context and activity.
 */
public interface ContextProvider4 {
    /**
     * Returns the context this resource works with.
     */
    Context getContext();

    /**
     * Returns an activity context.
     */
    Activity getActivity();
}
