/*
 * Edit command that sets a selection range on a TextEditBuffer. It keeps the requested start and
 * end as given and fits them to the buffer only when applied. Equality, hashing and toString all
 * use the raw start and end.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class TextSelectionCommand implements TextEditCommand {
    public static final int $stable = 0;
    public final int end;
    public final int start;

    public TextSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelectionCommand)) {
            return false;
        }
        TextSelectionCommand other = (TextSelectionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // Both ends are clamped to 0..length and the smaller goes first. With length 5, start 7
        // and end 2 become 5 and 2, so the selection is set to 2..5; equal ends give an empty
        // selection.
        int coerceIn = RangesKt.coerceIn(this.start, 0, buffer.getLength$ui_text());
        int coerceIn2 = RangesKt.coerceIn(this.end, 0, buffer.getLength$ui_text());
        if (coerceIn < coerceIn2) {
            buffer.setSelection$ui_text(coerceIn, coerceIn2);
        } else {
            buffer.setSelection$ui_text(coerceIn2, coerceIn);
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SetSelectionCommand(start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", end=");
        stringBuilder.append(this.end);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
