/*
 * Immutable pair of a text value and an offset mapping, whose equality, hashing and printing are
 * all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {
    public static final int $stable = 8;
    public final OffsetMapping offsetMapping;
    public final androidx.compose.ui.text.b text;

    public TransformedText(androidx.compose.ui.text.b text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        if (!Intrinsics.areEqual(this.text, transformedText.text) || !Intrinsics.areEqual(this.offsetMapping, transformedText.offsetMapping)) {
            return false;
        }
        return true;
    }

    public final OffsetMapping getOffsetMapping() {
        return this.offsetMapping;
    }

    public final androidx.compose.ui.text.b getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Text hash times 31 plus mapping hash; for example, hashes 2 and 5 give 2*31+5 = 67. Both
        // fields must be non-null here, though equals accepts nulls.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
