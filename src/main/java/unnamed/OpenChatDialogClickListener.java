package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The positive buttons of the open chat list's dialogs. Kind 0: KakaoTalk is not installed, so its
 * store page opens. Kind 2: the notice button of the end-of-service alert, which closes the alert.
 */
public final class OpenChatDialogClickListener implements DialogInterface.OnClickListener {
    public final OpenChatListHolder fragment;
    public final int kind;

    public OpenChatDialogClickListener(OpenChatListHolder fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(OpenChatListHolder.MARKET_DETAILS_ID_COM_KAKAO_TALK)));
                } catch (ActivityNotFoundException e) {
                    // No store app on the device: nothing to open.
                }
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                throw new IllegalStateException("kind " + kind + ": no open chat dialog builds this listener");
        }
    }
}
