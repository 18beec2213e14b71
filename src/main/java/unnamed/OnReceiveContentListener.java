package unnamed;

import android.view.View;

public interface OnReceiveContentListener
{
    /**
     * Receives the view and the incoming payload, and returns a payload to the caller.
     */
    ContentPayload onReceiveContent(final View p0, final ContentPayload p1);
}
