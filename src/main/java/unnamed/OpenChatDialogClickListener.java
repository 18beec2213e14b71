package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The positive buttons of the open chat list's dialogs. Kind 0: KakaoTalk is not installed, so its
 * store page opens. Kind 1: the list's order-by choice. Kind 2: the notice button of the end-of-service alert, which closes the alert.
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
            case 1:
                // The order-by choice (OrderByClickListener's dialog): the chosen order's label and
                // position go on the header button and the list reloads in that order.
                dialog.dismiss();
                fragment.headingsButtonText.setTag(which);
                fragment.headingsButtonText.setText((String) fragment.orderByList.get(which));
                fragment.viewModel.setOrderby(which);
                fragment.viewModel.loadChatList();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                throw new IllegalArgumentException("no such kind: " + kind);
        }
    }
}
