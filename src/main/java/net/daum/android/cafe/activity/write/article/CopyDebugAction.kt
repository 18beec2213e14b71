/*
 * Exports the editor content as JSON into the activity-wide static debug slot that
 * PasteDebugAction reads back, then shows a toast.
 */
package net.daum.android.cafe.activity.write.article

import net.daum.android.cafe.extension.ToastHelper

internal class CopyDebugAction(private val activity: WriteArticleActivity) : () -> Unit {
    override fun invoke() {
        WriteArticleActivity.cdmForDebug = activity.editorView.exportToJson()
        ToastHelper.toast("copy")
    }
}
