/*
 * Loads the JSON that CopyDebugAction last stored in the static debug slot into the view model's
 * content, then shows a toast.
 */
package net.daum.android.cafe.activity.write.article

import net.daum.android.cafe.extension.ToastHelper

internal class PasteDebugAction(private val activity: WriteArticleActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel._setContentForOnlyUseDebug(WriteArticleActivity.cdmForDebug)
        ToastHelper.toast("paste")
    }
}
