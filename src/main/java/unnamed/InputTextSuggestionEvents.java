/*
 * Adds text-change type bits to an accessibility event from a semantics node's unmerged
 * configuration: bit 1 when a text composition range is present, bit 4 when a transliteration
 * suggestion is selected and bit 2 when the input method editor committed the text.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class InputTextSuggestionEvents {
    public static final InputTextSuggestionEvents INSTANCE = new InputTextSuggestionEvents();

    public static final void setInputTextSuggestionTextChangeTypes(SemanticsNode sentTextNode, AccessibilityEvent event) {
        SemanticsProperties semanticsProperties = SemanticsProperties.INSTANCE;
        InputTextSuggestionState inputTextSuggestionState = (InputTextSuggestionState) SemanticsConfigurationKt.getOrNull(sentTextNode.getUnmergedConfig$ui(), semanticsProperties.getInputTextSuggestionState());
        int textChangeType = (SemanticsConfigurationKt.getOrNull(sentTextNode.getUnmergedConfig$ui(), semanticsProperties.getTextCompositionRange()) != null ? 1 : 0) | 0;
        if (inputTextSuggestionState != null && inputTextSuggestionState.isTransliterationSuggestionSelected()) {
            textChangeType |= 4;
        }
        if (inputTextSuggestionState != null && inputTextSuggestionState.isCommittedByInputMethodEditor()) {
            textChangeType |= 2;
        }
        // OR-ing with the current types keeps earlier bits: a composition range plus an IME commit
        // gives 3, and an event already holding 4 ends at 7.
        event.setTextChangeTypes(textChangeType | event.getTextChangeTypes());
    }
}
