package unnamed

import android.text.Editable
import android.text.TextWatcher
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity
import net.daum.android.cafe.activity.write.article.span.CafeSubjectBoldStyleSpan

/**
 * Keeps a bold subject bold while it is typed: text typed into an emptied field has lost the bold
 * span, so it is set again.
 */
class SubjectStyleWatcher(private val activity: CafeWriteArticleActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty() || !activity.viewModel.subjectBold.value) {
            return
        }
        if (s.getSpans(0, s.length, CafeSubjectBoldStyleSpan::class.java).isNullOrEmpty()) {
            ArticleTitleFormatter.setStyleSpan(activity.binding.subjectField, CafeSubjectBoldStyleSpan())
        }
    }
}
