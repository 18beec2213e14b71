/*
 * On a dialog button press, opens the system chooser to share shareText as plain text, launched
 * from the host's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogActionHandler2 host;
    public final String shareText;
    
    public ShareDialogClickListener(final DialogActionHandler2 host, final String shareText) {
        this.host = host;
        this.shareText = shareText;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        ServiceLocator.getCacheStore();
        // The pressed button index i is ignored, so any button shares the same text.
        final Intent intent = Intent.createChooser((new Intent("android.intent.action.SEND")).setType("text/plain").putExtra("android.intent.extra.TEXT", shareText), "Share via");
        ConfigHolder.launchIntent(host.context, intent);
    }
}
