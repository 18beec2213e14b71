/*
 * Routes values from an Rx stream to an OpenChatListHolder, and the kind given at construction
 * decides whether each value is handled as a display or as an error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;

public final class OpenChatConsumer implements Consumer<Object> {
    public final int kind;
    public final OpenChatListHolder handler;

    // kind 0 forwards the loaded display, any other kind forwards the error
    @Override
    public final void accept(Object obj) {
        OpenChatListHolder openChatView = this.handler;
        switch (kind) {
            case 0:
                // The cast fails with ClassCastException if a kind 0 consumer receives anything
                // other than an OpenChatDisplay.
                OpenChatDisplay openChatDisplay = (OpenChatDisplay) obj;
                openChatView.chatDisplaySuccess(openChatDisplay);
                return;
            default:
                openChatView.showErrorDialog((Throwable) obj);
                return;
        }
    }

    public OpenChatConsumer(OpenChatListHolder openChatListHolder, int i) {
        this.kind = i;
        this.handler = openChatListHolder;
    }
}
