/*
 * Click handler for a dialog's dismiss choice that first tells the owning OverlayController's
 * dialogHandler about the dismissal of its eventId. It then reports a dialog_click event whose map
 * sets dialog_action to dismiss, and finally calls the optional overlay listener.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashMap;

/**
 * 模式对话框取消时的点击监听中转器
 *
 * @see com.google.android.gms.ads.internal.overlay.b
 */
public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final OverlayController owner;
    public final com.google.android.gms.ads.internal.overlay.b listener;

    public DialogDismissClickListener(OverlayController owner, com.google.android.gms.ads.internal.overlay.b dialogClickListener) {
        this.owner    = owner;
        this.listener = dialogClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final OverlayController this2owo = this.owner;
        this2owo.dialogHandler.onDismiss(this2owo.eventId);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("dialog_action", "dismiss");
        this2owo.reportEvent(this2owo.eventId, "dialog_click", map);
        final com.google.android.gms.ads.internal.overlay.b listener = this.listener;
        // The listener may be null; when present it runs only after the owner has been notified
        // and the event reported.
        if (listener != null) {
            listener.zza();
        }
    }
}
