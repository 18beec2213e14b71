package unnamed

import android.text.Editable
import android.text.TextWatcher
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity

/**
 * Keeps the view model's subject text in step with what is typed in the subject field.
 */
class SubjectTextWatcher(private val activity: CafeWriteArticleActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.setInputSubjectText(s?.toString() ?: "")
    }
}
