/*
 * Ties a view target's request to window attachment: detaching clears the request, and reattaching
 * begins it again if it was cleared.
 */
package unnamed;

import android.view.View;

public final class RequestAttachStateListener implements View.OnAttachStateChangeListener {
    public final ViewRequestTarget target;

    public RequestAttachStateListener(ViewRequestTarget target) {
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Request request = this.target.getRequest();
        // A request that is not cleared is left alone.
        if (request != null && request.isCleared()) {
            request.begin();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ViewRequestTarget target = this.target;
        Request request = target.getRequest();
        if (request != null) {
            // isClearing is true only while clear runs, marking that clear as coming from
            // detachment.
            target.isClearing = true;
            request.clear();
            target.isClearing = false;
        }
    }
}
