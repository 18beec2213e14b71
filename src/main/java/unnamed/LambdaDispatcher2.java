/*
 * One Function1 class serves many unrelated lambdas, chosen by the id fixed at construction.
 * invoke casts its argument to the type its case expects, then moves a text cursor, builds a
 * delete command, restores a saved text field or scroller state, tests for null, forwards to
 * another method, or does nothing and returns Unit. A mismatched argument type fails with
 * ClassCastException, and ids not listed fall to the default case.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.NonNullValueClassSaver;
import androidx.compose.ui.text.TextRange;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

import com.kakao.keditor.plugin.itemspec.table.TableItemSpec$bind$1;
import com.kakao.keditor.widget.KeditorEditText;

import java.util.List;
import java.util.Objects;

import net.daum.android.cafe.activity.write.memo.TempWriteListActivity;

public final class LambdaDispatcher2 implements Function1 {
	public final int id;
	
	public LambdaDispatcher2(int id) {
		this.id = id;
	}
	
	@Override
	public final Object invoke(Object p1) {
		switch (this.id) {
			// Cases 0, 2, 3, 4, 8, 17, 19, 22 to 28 and the default only cast the argument and
			// return Unit, so they act as no-op callbacks that still reject a wrong type.
			case 0: {
				androidx.compose.ui.layout.a0.a scope = (androidx.compose.ui.layout.a0.a) p1;
				return Unit.INSTANCE;
			}
			case 1:
				// Returns whatever TableItemSpec$bind$1.c returns for the edit text.
				return TableItemSpec$bind$1.c((KeditorEditText) p1);
			case 2: {
				float value = (Float) p1;
				return Unit.INSTANCE;
			}
			case 3: {
				Throwable throwable = (Throwable) p1;
				TempWriteListActivity.Companion companion = TempWriteListActivity.Companion;
				return Unit.INSTANCE;
			}
			case 4: {
				Throwable throwable = (Throwable) p1;
				TempWriteListActivity.Companion companion = TempWriteListActivity.Companion;
				return Unit.INSTANCE;
			}
			case 5: {
				int index = (Integer) p1;
				// The index is ignored, so every position gets the same content type.
				return ContentTypes.DEFAULT;
			}
			case 6:
				((TextFieldSelection) p1).moveCursorLeftByChar();
				return Unit.INSTANCE;
			case 7:
				((TextFieldSelection) p1).moveCursorRightByChar();
				return Unit.INSTANCE;
			case 8: {
				TextFieldValue fieldValue = (TextFieldValue) p1;
				return Unit.INSTANCE;
			}
			case 9:
				((TextFieldPreparedSelection) p1).moveCursorLeft();
				return Unit.INSTANCE;
			case 10:
				((TextFieldPreparedSelection) p1).moveCursorRight();
				return Unit.INSTANCE;
			// Cases 11 to 16 build a DeleteSurroundingTextCommand measured from the selection end,
			// with the length before the cursor first and the length after it second, or return
			// null when there is no target.
			case 11: {
				BaseTextPreparedSelection selection = (TextFieldPreparedSelection) p1;
				int startIndex = selection.getPrecedingCodePointOrEmojiStartIndex();
				if (startIndex != -1) {
					// Example: selection end 10 and a preceding start index of 8 delete 2
					// characters before the cursor; -1 means nothing precedes it.
					return new DeleteSurroundingTextCommand(
							TextRange.getEnd_impl(selection.getSelection_d9O1mEE()) - startIndex, 0);
				}
				return null;
			}
			case 12: {
				BaseTextPreparedSelection selection = (TextFieldPreparedSelection) p1;
				int nextIndex = selection.getNextCharacterIndex();
				if (nextIndex != -1) {
					// Example: next index 12 with selection end 10 deletes 2 characters after the
					// cursor.
					return new DeleteSurroundingTextCommand(0,
							nextIndex - TextRange.getEnd_impl(selection.getSelection_d9O1mEE()));
				}
				return null;
			}
			case 13: {
				BaseTextPreparedSelection selection = (TextFieldPreparedSelection) p1;
				Number previousWordOffset = selection.getPreviousWordOffset();
				// A null offset means no word or line boundary was found, so no command is issued.
				if (previousWordOffset != null) {
					return new DeleteSurroundingTextCommand(
							TextRange.getEnd_impl(selection.getSelection_d9O1mEE())
									- previousWordOffset.intValue(), 0);
				}
				return null;
			}
			case 14: {
				BaseTextPreparedSelection selection = (TextFieldPreparedSelection) p1;
				Number nextWordOffset = selection.getNextWordOffset();
				if (nextWordOffset != null) {
					return new DeleteSurroundingTextCommand(0,
							nextWordOffset.intValue() - TextRange.getEnd_impl(selection.getSelection_d9O1mEE()));
				}
				return null;
			}
			case 15: {
				BaseTextPreparedSelection selection = (TextFieldPreparedSelection) p1;
				Number lineStart = selection.getLineStartByOffset();
				if (lineStart != null) {
					return new DeleteSurroundingTextCommand(
							TextRange.getEnd_impl(selection.getSelection_d9O1mEE())
									- lineStart.intValue(), 0);
				}
				return null;
			}
			case 16: {
				BaseTextPreparedSelection selection = (TextFieldPreparedSelection) p1;
				Number lineEnd = selection.getLineEndByOffset();
				if (lineEnd != null) {
					return new DeleteSurroundingTextCommand(0,
							lineEnd.intValue() - TextRange.getEnd_impl(selection.getSelection_d9O1mEE()));
				}
				return null;
			}
			case 17: {
				TextFieldValue fieldValue = (TextFieldValue) p1;
				return Unit.INSTANCE;
			}
			// Expects the saved list as [offset, isVertical], with a Float at index 0 and a
			// Boolean at index 1. Example: [12.5, true] restores a vertical position at offset
			// 12.5.
			case 18: {
				List restored = (List) p1;
				Object companion = TextFieldScrollerPosition.Companion;
				Object orientationValue = restored.get(1);
				Orientation orientation = ((Boolean) orientationValue).booleanValue()
															? Orientation.Vertical
															: Orientation.Horizontal;
				Object offsetValue = restored.get(0);
				float offset = (Float) offsetValue;
				return new TextFieldScrollerPosition(orientation, offset);
			}
			case 19: {
				TextFieldValue fieldValue = (TextFieldValue) p1;
				return Unit.INSTANCE;
			}
			case 20: {
				Rect value = (Rect) p1;
				// Returns Boolean true only for a null rect.
				return value == null;
			}
			// Expects [savedText, savedSelection]. Each entry is restored through its saver unless
			// it is null, or it is Boolean.FALSE and the saver is not a NonNullValueClassSaver; a
			// missing result makes requireNonNull throw.
			case 21: {
				TextFieldValue.Companion companion = TextFieldValue.Companion;
				List restored = (List) p1;
				Object textValue = restored.get(0);
				Saver annotatedStringSaver = SaversKt.getAnnotatedStringSaver();
				Boolean falseValue = Boolean.FALSE;
				AnnotatedString text;
				if ((!Intrinsics.areEqual(textValue, falseValue)
								|| annotatedStringSaver instanceof NonNullValueClassSaver)
									&& textValue != null) {
					text = (AnnotatedString) annotatedStringSaver.restore(textValue);
				} else {
					text = null;
				}
				Objects.requireNonNull(text);

				Object selectionValue = restored.get(1);
				Saver selectionSaver = SaversKt.getSaver(TextRange.Companion);
				TextRange selection;
				if ((!Intrinsics.areEqual(selectionValue, falseValue)
								|| selectionSaver instanceof NonNullValueClassSaver)
									&& selectionValue != null) {
					selection = (TextRange) selectionSaver.restore(selectionValue);
				} else {
					selection = null;
				}
				Objects.requireNonNull(selection);

				// Builds the value from the restored text and the unboxed selection; the other
				// constructor arguments are fixed.
				return new TextFieldValue(text, selection.unbox_impl(), null, 4, null);
			}
			case 22: {
				List elements = (List) p1;
				return Unit.INSTANCE;
			}
			case 23: {
				ToneInfo tone = (ToneInfo) p1;
				return Unit.INSTANCE;
			}
			case 24: {
				List elements = (List) p1;
				return Unit.INSTANCE;
			}
			case 25: {
				ToneInfo tone = (ToneInfo) p1;
				return Unit.INSTANCE;
			}
			case 26: {
				DeviceConnectionListener listener = (DeviceConnectionListener) p1;
				return Unit.INSTANCE;
			}
			case 27: {
				DeviceConnectionListener listener = (DeviceConnectionListener) p1;
				return Unit.INSTANCE;
			}
			case 28: {
				DeviceConnectionListener listener = (DeviceConnectionListener) p1;
				return Unit.INSTANCE;
			}
			default: {
				DeviceConnectionListener listener = (DeviceConnectionListener) p1;
				return Unit.INSTANCE;
			}
		}
	}
}
