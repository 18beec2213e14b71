/*
 * Dialog click handler that opens a fixed support-page URI in the stored context. The DialogHost
 * argument is not kept.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public SupportLinkClickListener(DialogHost dialogHost, Context context) {
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The instance returned here is discarded, and only the call itself happens.
        ClientRegistry.getInstance();
        ClientUtil.openUri(this.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
