/*
 * A value event carrying a view that was attached. It compares equal to any ViewEvent that holds
 * an equal view.
 */
package unnamed;

import android.view.View;

public final class ViewAttachEvent extends ViewEvent {
    public final View attachedView;

    public ViewAttachEvent(View view) {
        if (view == null) {
            ErrorReporter.report("Null view");
            // After the null view is reported, throw null raises NullPointerException, so
            // attachedView is never null.
            throw null;
        }

        this.attachedView = view;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Any ViewEvent subtype is accepted, so another event type holding an equal view compares
        // equal here.
        if (!(obj instanceof ViewEvent)) {
            return false;
        }

        ViewEvent event2 =  (ViewEvent) obj;
        View view = event2.view();
        return this.attachedView.equals(view);
    }

    @Override
    public int hashCode() {
        // Equal views give equal hashes, which keeps hashCode consistent with equals.
        return this.attachedView.hashCode() ^ 1000003;
    }

    @Override
    public View view() {
        return this.attachedView;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ViewAttachAttachedEvent{view=");
        sb.append(this.attachedView);
        sb.append("}");
        return sb.toString();
    }
}
