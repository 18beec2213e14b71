/*
 * Immutable value pair that records whether text was committed by the input method editor and
 * whether a suggestion was selected. It provides value equality, hashing and a readable toString.
 * Several constructors fill omitted flags with false, choosing which through a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.DeprecationLevel;

public final class InputTextSuggestionState {
    public static final int $stable;
    public final boolean committedByInputMethodEditor;
    public final boolean suggestionSelected;

    static {
        $stable = 0;
    }

    public InputTextSuggestionState() {
        // Mask 3 sets both default bits, so this constructor yields (false, false).
        this(false, false, 3, null);
    }

    public InputTextSuggestionState(boolean committedByInputMethodEditor, boolean suggestionSelected) {
        super();
        this.committedByInputMethodEditor = committedByInputMethodEditor;
        this.suggestionSelected = suggestionSelected;
    }

    public InputTextSuggestionState(boolean committedByInputMethodEditor, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 matters here. The result goes through the single-flag constructor, which
        // always leaves suggestionSelected false.
        this((i & 1) != 0 ? false : committedByInputMethodEditor);
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Use the new constructor that accepts the [isSuggestionSelected] parameter")
    public InputTextSuggestionState(boolean committedByInputMethodEditor) {
        this(committedByInputMethodEditor, false);
    }

    public InputTextSuggestionState(boolean committedByInputMethodEditor, boolean suggestionSelected, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the first flag with false and bit 2 the second; mask 2 with (true, true)
        // gives (true, false).
        this((i & 1) != 0 ? false : committedByInputMethodEditor, (i & 2) != 0 ? false : suggestionSelected);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof InputTextSuggestionState)) {
            return false;
        }

        if(this.committedByInputMethodEditor != ((InputTextSuggestionState)other).committedByInputMethodEditor) {
            return false;
        }

        return this.suggestionSelected == ((InputTextSuggestionState)other).suggestionSelected;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.committedByInputMethodEditor) * 0x1F + Boolean.hashCode(this.suggestionSelected));
    }

    public final boolean isCommittedByInputMethodEditor() {
        return this.committedByInputMethodEditor;
    }

    /**
     * Returns the same suggestionSelected flag that equals, hashCode and toString use.
     */
    public final boolean isTransliterationSuggestionSelected() {
        return this.suggestionSelected;
    }

    @Override
    public String toString() {
        return "InputTextSuggestionState(isCommittedByInputMethodEditor=" + this.committedByInputMethodEditor + ", suggestionSelected=" + this.suggestionSelected + ")";
    }
}
