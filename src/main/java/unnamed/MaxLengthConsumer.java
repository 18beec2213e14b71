/*
 * Receives a new Integer length for one of three text inputs on an OpenChatCreateFragment and
 * refreshes that input's counter against the matching limit from OpenChatDisplayInfo. The type
 * fixed at construction picks the input: 0 is the nickname, 1 is the chat name, and any other
 * value is the hash tag input. The fragment's view fields are read on every call, so they must be
 * set before the first length arrives.
 */
package unnamed;

import java.util.function.Consumer;
import android.view.View;

import net.daum.android.cafe.model.openchat.create.OpenChatDisplayInfo;

public final class MaxLengthConsumer implements Consumer {
    public final int type;
    public final OpenChatCreateFragment fragment;
    public final OpenChatDisplayInfo displayInfo;

    /**
     * The type is stored once and never changes, so each instance serves exactly one input.
     */
    public MaxLengthConsumer(OpenChatCreateFragment openChatCreateFragment, OpenChatDisplayInfo openChatDisplayInfo, int type) {
        this.type = type;
        this.fragment = openChatCreateFragment;
        this.displayInfo = openChatDisplayInfo;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        final OpenChatCreateFragment openChatCreateFragment = this.fragment;
        OpenChatDisplayInfo openChatDisplayInfo = this.displayInfo;
        // The cast assumes every emitted value is an Integer; any other type throws
        // ClassCastException.
        Integer num = (Integer) obj;
        // Each new length redraws that field's counter against its limit, deselects the input and
        // hides its error, so typing clears an earlier error.
        switch (this.type) {
            case 0:
                openChatCreateFragment.showLength(openChatCreateFragment.nicknameLength, num, openChatDisplayInfo.getMaxNickname());
                openChatCreateFragment.nicknameInput.setSelected(false);
                openChatCreateFragment.nicknameError.setVisibility(View.GONE);
                return;
            case 1:
                openChatCreateFragment.showLength(openChatCreateFragment.chatNameLength, num, openChatDisplayInfo.getMaxChatName());
                openChatCreateFragment.chatNameInput.setSelected(false);
                openChatCreateFragment.chatNameError.setVisibility(View.GONE);
                return;
            // Every type other than 0 and 1 lands here, for example 2, 5 or -1, and the hash tag
            // counter is limited by getMaxDescription.
            default:
                openChatCreateFragment.showLength(openChatCreateFragment.hashTagLength, num, openChatDisplayInfo.getMaxDescription());
                openChatCreateFragment.hashTagInput.setSelected(false);
                openChatCreateFragment.hashTagError.setVisibility(View.GONE);
                return;
        }
    }
}
