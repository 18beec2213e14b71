/*
 * Builds the start intent for WebBrowserActivity on the real-name check page, with fixed return
 * and cancel URLs, and registers launchers that start an intent and route the activity's result
 * code to optional callbacks. Both createResultLauncher overloads pass the result to consume; they
 * differ only in the Activity or Fragment they register with. Because they use
 * registerForActivityResult, a launcher must be created while its host is being created, before it
 * is started.
 */
package net.daum.android.cafe.activity.webbrowser

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.app.Activity

object WebBrowserLauncher {

    /**
     * Only Activity.RESULT_OK counts as success. RESULT_CANCELED, or any custom code such as 2,
     * goes to onCancel. A null callback means nothing runs for that outcome.
     */
    private fun consume(result: ActivityResult, onResult: (() -> Unit)?, onCancel: (() -> Unit)?) {
        if (result.resultCode == Activity.RESULT_OK) {
            onResult?.invoke()
        } else {
            onCancel?.invoke()
        }
    }

    fun createResultLauncher(
        activity: FragmentActivity,
        onResult: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    ): ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        fun(result: ActivityResult) {
            // RESULT_OK (the return URL was reached) runs onResult; anything else runs onCancel.
            // Either callback may be null.
            consume(result, onResult, onCancel)
        },
    )

    /**
     * Works like the activity overload, but the launcher is tied to the fragment's lifecycle, so
     * register it during the fragment's creation.
     */
    fun createResultLauncher(
        fragment: Fragment,
        onResult: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    ): ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        fun(result: ActivityResult) {
            consume(result, onResult, onCancel)
        },
    )

    /**
     * 실명인증을 위한 [WebBrowserActivity] 시작 Intent 를 가져옵니다.
     *
     * Caller(혹은 호출하는 대상의 Activity / Fragment)에서 [Context.startActivity]를 호출해야 합니다.
     */
    @JvmStatic
    fun newIntent(context: Context): Intent = newIntentBuilder(context).get()

    /**
     * 실명인증을 위한 [WebBrowserActivity] 시작 Intent 빌더를 가져옵니다.
     */
    @JvmStatic
    fun newIntentBuilder(context: Context): WebBrowserActivity.Builder =
        WebBrowserActivity.intent(context)
            .url(RealNameCheckUrl.PRODUCTION.url)
            .returnUrl("https://m.community.example/")
            .cancelUrl("https://m.portal.example/")
}
