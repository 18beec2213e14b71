package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.kakao.keditor.plugin.attrs.text.ColorType
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity
import net.daum.android.cafe.activity.write.article.span.CafeSubjectTextColorSpan

/**
 * Keeps the chosen subject colour on the whole subject while it is typed: text typed into an
 * emptied field has lost the colour span, so it is set again.
 */
class SubjectColorWatcher(private val activity: CafeWriteArticleActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            return
        }
        val colorType = activity.viewModel.subjectColor.value
        if (colorType == ColorType.CLEAR) {
            return
        }
        if (s.getSpans(0, s.length, CafeSubjectTextColorSpan::class.java).isNullOrEmpty()) {
            val color = ArticleTitleFormatter.parseArticleTitleColor(activity, colorType.colorCode, true)
            ArticleTitleFormatter.setStyleSpan(activity.binding.subjectField, CafeSubjectTextColorSpan(color))
        }
    }
}
