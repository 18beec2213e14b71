package unnamed;

import android.view.View;

/**
 * Detach event for one non-null view. Equality and hashing depend only on that view.
 */
public final class ViewAttachDetachedEvent extends ViewAttachStateEvent {
    public final View view;

    public ViewAttachDetachedEvent(View view) {
        if (view != null) {
            this.view = view;
            return;
        }
        // Reports the null view, then "throw null" raises a NullPointerException, so no event is
        // ever built without a view.
        Logger4.reportNull("Null view");
        throw null;
    }

    @Override
    public final View view() {
        return this.view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ViewAttachStateEvent with an equal view counts as equal, not only instances of this
        // class.
        if (obj instanceof ViewAttachStateEvent) {
            return this.view.equals(((ViewAttachStateEvent) obj).view());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The view's hash XOR 1000003. Events for the same view share the same hash, which matches
        // equals.
        return this.view.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ViewAttachDetachedEvent{view=" + this.view + "}";
    }
}
