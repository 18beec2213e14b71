/*
 * Forwards each click to the host's clickSubject as the clicked view's id. One listener can serve
 * several views, and subscribers tell them apart by id.
 */
package unnamed;

import android.view.View;

public final class ViewIdClickListener implements View.OnClickListener {
    public final OpenChatCreateFragment host;

    public ViewIdClickListener(OpenChatCreateFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.clickSubject.onNext(view.getId());
    }
}
