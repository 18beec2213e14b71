/*
 * Runs the editor's grammar check against the cafe grammar API. The text is sent from a new
 * thread, with the completion and error callbacks passed to GrammarCheckCallback. Closing the
 * checker shows a notice only when results were applied.
 */
package net.daum.android.cafe.activity.write.article.grammar

import android.content.Context
import android.widget.Toast
import api.GrammarCheckerApi
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarChecker
import kotlin.concurrent.thread
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.write.article.data.dto.KeGrammarCheckRequest
import unnamed.CafeApiProvider

class CafeKEGrammarChecker(private val context: Context) : GrammarChecker {

    private val grammarCheckerApi: GrammarCheckerApi = CafeApiProvider.grammarCheckerApi

    override fun grammarCheckAsync(checkString: String, onGrammarErrorFound: (List<Any>) -> Unit, onComplete: () -> Unit) {
        thread {
            // Each & in the text is sent as a space, so the request keeps its length.
            val request = KeGrammarCheckRequest(checkString.replace("&", " "))

            grammarCheckerApi.getGrammarErrors(request).enqueue(
                GrammarCheckCallback(onComplete, this, onGrammarErrorFound)
            )
        }
    }

    override fun onGrammarCheckerClosed(isApplied: Boolean, applyResultToView: () -> Unit) {
        if (isApplied) {
            Toast.makeText(context, context.getString(R.string.WriteArticleActivity_info_grammar_check_done), Toast.LENGTH_SHORT).show()
        }

        // Runs whether or not the result was applied; the toast only adds a notice.
        applyResultToView.invoke()
    }
}
