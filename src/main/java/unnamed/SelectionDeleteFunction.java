/*
 * Function1 whose behaviour depends on classId: 0 forwards both lengths and a TextItem to the
 * editor's selection handler, and any other value deletes text around an EditingState's selection.
 * The delete path counts the chars to remove before the selection start and after its end. Each
 * step widens to two when it would split a surrogate pair, and the count is clamped at the text
 * bounds. The after range is removed first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.kakao.keditor.plugin.itemspec.paragraph.TextItem;
import com.kakao.keditor.standard.EditTextStandardKt$applyDefaultOnSelectionChanged$1;
import androidx.compose.ui.text.TextRange;

public final class SelectionDeleteFunction implements Function1 {
	
	public final int classId;
	public final int beforeLength;
	public final int afterLength;
	
	public SelectionDeleteFunction(final int beforeLength, final int afterLength, final int classId) {
		this.classId = classId;
		this.beforeLength = beforeLength;
		this.afterLength = afterLength;
	}
	
	@Override
	public final Object invoke(final Object input) {
		final int afterLength = this.afterLength;
		final int beforeLength = this.beforeLength;
		switch (this.classId) {
			case 0:
				return EditTextStandardKt$applyDefaultOnSelectionChanged$1.a(beforeLength, afterLength, (TextItem) input);
			default: {
				EditingState editingState = (EditingState) input;
				// Negative lengths are reported through ArgumentChecks, with both values in the
				// message.
				if (beforeLength < 0 || afterLength < 0) {
					ArgumentChecks.throwIllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + beforeLength + " and " + afterLength + " respectively.");
				}
				// Count chars before the selection, keeping surrogate pairs together
				int beforeCount = 0;
				// Example: text ab followed by one surrogate pair at indices 2 and 3, selection
				// starting at 4 and beforeLength 1: k is 1, chars 2 and 3 form a pair, so
				// beforeCount becomes 2 and the whole pair is removed.
				for (int j = 0; j < beforeLength; j++) {
					int k = beforeCount + 1;
					// Once a step would reach or pass the start of the text, everything before the
					// selection start is removed.
					if (TextRange.getMin_impl(editingState.getSelection_d9O1mEE()) <= k) {
						beforeCount = TextRange.getMin_impl(editingState.getSelection_d9O1mEE());
						break;
					}
					
					char c = editingState.asCharSequence().charAt(TextRange.getMin_impl(editingState.getSelection_d9O1mEE()) - k - 1);
					char c2 = editingState.asCharSequence().charAt(TextRange.getMin_impl(editingState.getSelection_d9O1mEE()) - k);
					if (Character.isHighSurrogate(c) && Character.isLowSurrogate(c2)) {
						beforeCount += 2;
					} else {
						beforeCount = k;
					}
				}
				
				// Count chars after the selection, keeping surrogate pairs together
				int afterCount = 0;
				// Mirrors the before loop, checking the pair formed by the chars at max+f2-1 and
				// max+f2.
				for (int j2 = 0; j2 < afterLength; j2++) {
					int f2 = afterCount + 1;
					// Example: selection end 5 in text of length 6 with afterLength 3 clamps at
					// once to 1.
					if (TextRange.getMax_impl(editingState.getSelection_d9O1mEE()) + f2 >= editingState.getLength()) {
						afterCount = editingState.getLength() - TextRange.getMax_impl(editingState.getSelection_d9O1mEE());
						break;
					}
					
					char c = editingState.asCharSequence().charAt(TextRange.getMax_impl(editingState.getSelection_d9O1mEE()) + f2 - 1);
					char c2 = editingState.asCharSequence().charAt(TextRange.getMax_impl(editingState.getSelection_d9O1mEE()) + f2);
					if (Character.isHighSurrogate(c) && Character.isLowSurrogate(c2)) {
						afterCount += 2;
					} else {
						afterCount = f2;
					}
				}
				
				// Deleting after the selection first leaves the start offset unchanged, and the
				// second delete reads that offset afresh.
				ImeUtils.imeDelete(editingState, TextRange.getMax_impl(editingState.getSelection_d9O1mEE()), TextRange.getMax_impl(editingState.getSelection_d9O1mEE()) + afterCount);
				ImeUtils.imeDelete(editingState, TextRange.getMin_impl(editingState.getSelection_d9O1mEE()) - beforeCount, TextRange.getMin_impl(editingState.getSelection_d9O1mEE()));
				return Unit.INSTANCE;
			}
		}
	}
}
