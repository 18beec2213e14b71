/*
 * Compose visual transformation that shows every character of a text field as the same mask
 * character while leaving the underlying text unchanged. The no-argument constructor sets bit 0 of
 * the flags so that the default mask is used.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.text.StringsKt;

public final class MaskVisualTransformation implements VisualTransformation {
    public static final int $stable = 0;
    public final char mask;

    public MaskVisualTransformation(char c) {
        this.mask = c;
    }

    public MaskVisualTransformation() {
        this('\0', 1, null);
    }

    // Bit 0 of i set means the mask falls back to a bullet character.
    public MaskVisualTransformation(char c, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? (char) 8226 : c);
    }

    /**
     * Equality and hashCode both depend only on the mask, so two instances with the same mask are
     * interchangeable.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MaskVisualTransformation) && this.mask == ((MaskVisualTransformation) other).mask;
        }
        return true;
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        // The output has exactly as many characters as the input, which is why the identity offset
        // mapping is correct; for example, "abc" becomes three mask characters, and cursor offset
        // 2 stays 2.
        return new TransformedText(new AnnotatedString(StringsKt.repeat(String.valueOf(this.mask), text.getText().length()), null, 2, null), OffsetMapping.Companion.getIdentity());
    }

    public final char getMask() {
        return this.mask;
    }

    public int hashCode() {
        return Character.hashCode(this.mask);
    }
}
