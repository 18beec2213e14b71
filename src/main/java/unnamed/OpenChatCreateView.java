package unnamed;

import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;

/**
 * The open chat room creation form, as its presenter (OpenChatCreatePresenter) drives it.
 */
public interface OpenChatCreateView {
    /** A form field is invalid; reason is the message's string resource. */
    void invalidForm(int reason);

    void invalidForm(int reason, Object... args);

    void successDisplay(OpenChatDisplay display);

    void successCreate(String grpcode, int maxMemberCount);

    void failCreate(Throwable error);

    void showErrorDialog(Throwable error);
}
