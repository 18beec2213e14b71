/*
 * Wraps one ad request so it can run on an executor. call() puts the stored request into a
 * one-element unmodifiable list and passes that list, with the stored key, context and flags, to
 * AdRequestDispatcher.dispatch, returning its result.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AdRequestCallable implements Callable {
    public final AdRequest request;
    public final Context context;
    public final String key;
    public final int flags;

    public AdRequestCallable(final String key, final Context context, final AdRequest request, final int flags) {
        this.key = key;
        this.context = context;
        this.request = request;
        this.flags = flags;
    }

    @Override
    public AdResult call() {
        Object[] requests = {this.request};
        ArrayList list = new ArrayList<>(1);
        Object first = requests[0];
        // A null request fails here with a NullPointerException before dispatch is reached.
        Objects.requireNonNull(first);
        list.add(first);
        List unmodifiable = Collections.unmodifiableList(list);
        return AdRequestDispatcher.dispatch(this.key, this.context, unmodifiable, this.flags);
    }
}
