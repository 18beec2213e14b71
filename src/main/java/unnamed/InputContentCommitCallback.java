/*
 * Takes content that an input method commits and forwards it to the receive-content node's
 * receiver. When the permission flag is set, it first requests permission. It then copies the
 * options bundle and adds the unwrapped content info, so the receiver gets both together.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.compose.foundation.content.ReceiveContentNode;

public final class InputContentCommitCallback implements CommitContentListener {

    public final ReceiveContentNode node;

    public InputContentCommitCallback(ReceiveContentNode node) {
        this.node = node;
    }

    @Override // unnamed.CommitContentListener
    public boolean onCommitContent(ContentInfoWrapper inputContentInfo, int flags, Bundle opts) {
        Bundle bundle = opts;
        // When bit 1 of flags is set, permission is requested first; if that throws, the failure
        // is logged and the commit is refused with false.
        if ((flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e2) {
                ReceiveContentNode._access$logDebug(this.node, "Can't insert content from IME; requestPermission() failed, " + e2);
                return false;
            }
            Object unwrapped = inputContentInfo.unwrap();
            // getClass acts as a null check, so a null unwrapped object throws here instead of
            // being stored.
            unwrapped.getClass();
            Parcelable parcelable = (Parcelable) unwrapped;
            // A copy keeps the caller's bundle unchanged, and a null bundle is replaced by an
            // empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", parcelable);
        }
        // Without the flag, opts reaches the receiver as given, possibly null.
        ContentReceiver delegate = this.node.receiver;
        TransferContent transferableContent = TransferContents.toTransferableContent(inputContentInfo, bundle);
        return ((ContentReceiverAdapter) delegate).onCommitContent(transferableContent);
    }
}
