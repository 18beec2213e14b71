/*
 * Handler that opens the image dialog on its ArticleImageDownloadHelper for the "src" string in a
 * message's data bundle, passing the helper's saveEnabled flag. A message whose bundle has no
 * "src" is dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class LogMessageHandler2
extends Handler {
    public final ArticleImageDownloadHelper logger;

    public LogMessageHandler2(ArticleImageDownloadHelper articleImageDownloadHelper) {
        this.logger =articleImageDownloadHelper;
    }

    @Override
    public void handleMessage(Message message) {
        // Calling getClass on a null message throws NullPointerException here, before any other
        // work is done.
        message.getClass();
        super.handleMessage(message);
        String string =message.getData().getString("src");
        if (string ==null) {
            return;
        }
        ArticleImageDownloadHelper articleImageDownloadHelper =this.logger;
        articleImageDownloadHelper.showImageDialog(string, articleImageDownloadHelper.saveEnabled);
    }
}
