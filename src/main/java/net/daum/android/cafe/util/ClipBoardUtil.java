/*
 * Puts plain text on the system clipboard through the context's clipboard service; copy needs the
 * context field set beforehand, as ClipBoardUtil_ does.
 */
package net.daum.android.cafe.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies plain text to the system clipboard. Callers show their own confirmation.
 */
public class ClipBoardUtil {

    protected Context context;

    public void copy(String text) {
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        // The label "text" is the clip's description, not its content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
