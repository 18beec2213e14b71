/*
 * Edits an EditingState when invoked. The stored text replaces the active composition, or the
 * selection when there is none. The cursor is then moved relative to the selection start, offset
 * by cursorOffset, and the suggestion-selected flag is recorded. The final cursor is collapsed to
 * a single index clamped to the range 0 to the text length.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

public final class SuggestionCommitAction implements Function1 {
    public final String text;
    public final int cursorOffset;
    public final boolean selectSuggestion;

    public SuggestionCommitAction(String str, int cursorOffset, boolean selectSuggestion) {
        this.text = str;
        this.cursorOffset = cursorOffset;
        this.selectSuggestion = selectSuggestion;
    }

    @Override
    public final Object invoke(Object obj) {
        EditingState editingState = (EditingState) obj;
        TextRange composition_MzsxiRA$foundation = editingState.getComposition_MzsxiRA$foundation();
        String str;
        // A composition takes priority; the selection's min and max are replaced only when no
        // composition exists.
        if (composition_MzsxiRA$foundation != null) {
            str = text;
            ImeUtils.imeReplace(editingState, TextRange.getStart_impl(composition_MzsxiRA$foundation.unbox_impl()), TextRange.getEnd_impl(composition_MzsxiRA$foundation.unbox_impl()), str);
        } else {
            str = text;
            ImeUtils.imeReplace(editingState, TextRange.getMin_impl(editingState.getSelection_d9O1mEE()), TextRange.getMax_impl(editingState.getSelection_d9O1mEE()), str);
        }
        // The selection is read again here, after the replacement.
        int min = TextRange.getMin_impl(editingState.getSelection_d9O1mEE());
        int i = cursorOffset;
        // With min 10, an offset of 3 gives 12 and an offset of 1 gives 10. With the text "abc",
        // offset 0 gives 7 and offset -2 gives 5.
        if (i > 0) {
            min = (min + i) - 1;
        } else {
            min = (min + i) - str.length();
        }
        editingState.setSuggestionSelected$foundation(selectSuggestion);
        // A negative result such as -3 is clamped to 0.
        editingState.setSelection_5zc_tL8(TextRangeKt.TextRange(RangesKt.coerceIn(min, 0, editingState.getLength())));
        return Unit.INSTANCE;
    }
}
