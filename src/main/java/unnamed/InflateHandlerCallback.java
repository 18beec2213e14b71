/*
 * Handles messages that carry a ViewAttachState. If the request has no view yet, it inflates one
 * on the handler's thread, then reports the view to the request's listener and hands the request
 * back to the inflate thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class InflateHandlerCallback implements Handler.Callback {
    public final AsyncInflater host;

    public InflateHandlerCallback(AsyncInflater host) {
        this.host = host;
    }

    @Override
    public boolean handleMessage(Message message) {
        ViewAttachState request = (ViewAttachState) message.obj;
        View view = request.view;
        AsyncInflater owner = this.host;
        // A request that arrives with a view already set skips inflation; a newly inflated view is
        // stored back on the request.
        if (view == null) {
            view = owner.inflater.inflate(request.index, request.parent, false);
            request.view = view;
        }
        request.listener.onInflateFinished(view, request.index, request.parent);
        // The request is released only after the listener has been given its view, index and
        // parent.
        owner.inflateThread.releaseRequest(request);
        return true;
    }
}
