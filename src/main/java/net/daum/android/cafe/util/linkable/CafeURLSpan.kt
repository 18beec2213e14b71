/*
 * Clickable link span that sends a tapped URL first to SchemeRouter and otherwise to a generic
 * ACTION_VIEW intent, with the link drawn without an underline.
 */
package net.daum.android.cafe.util.linkable

import net.daum.android.cafe.R

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import unnamed.SchemeRouter
import net.daum.android.cafe.util.ToastUtil

class CafeURLSpan(url: String?) : URLSpan(url) {

    override fun onClick(widget: View) {
        val context = widget.context
        val uri = Uri.parse(url)
        // A true result ends handling here; only a false result falls through to the generic view
        // intent.
        if (SchemeRouter.checkThenStartScheme(context, uri)) {
            return
        }

        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app can view the URI, the failure is logged and a toast is shown,
            // so the tap does not crash.
            Log.w("CafeURLSpan", "Actvity was not found for intent, $intent")
            ToastUtil.showToast(context, R.string.CommentPopUpMenu_url_not_exist_application)
        }
    }

    // Turn off the underline from Link
    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link styling, including the underline, so the underline has to
        // be cleared after this call.
        super.updateDrawState(ds)

        ds.isUnderlineText = false
    }
}
