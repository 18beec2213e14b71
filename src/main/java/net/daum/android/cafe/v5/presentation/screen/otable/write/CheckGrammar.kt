package net.daum.android.cafe.v5.presentation.screen.otable.write

import com.kakao.keditor.KeditorView
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck.OtableGrammarCheckViewModel

/**
 * Checks the grammar of the editor's paragraphs (the toolbar's extra button); the outcome arrives
 * as the view model's grammarCheckEvent.
 */
internal fun OtableGrammarCheckViewModel.checkGrammar(keditorView: KeditorView) {
    keditorView.getItems { items ->
        val text = items.filterIsInstance<ParagraphItem>().joinToString("\n") { it.text.toString() }
        grammarCheckAsync(text, onGrammarErrorFound = {}, onComplete = {})
    }
}
