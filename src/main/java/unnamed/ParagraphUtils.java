/*
 * Finds the paragraph around a text position, with paragraphs separated by '\n', and packs its
 * start and end into a Compose TextRange value.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public abstract class ParagraphUtils {

    public static final int findParagraphEnd(CharSequence charSequence, int index) {
        int paragraphEnd;
        // Default to the end of the text
        paragraphEnd = charSequence.length();

        // Scans forward from index, and the newline's own position becomes the exclusive end; for
        // example "ab\ncd" at 1 gives 2.
        for (int i = index; i < charSequence.length(); i++) {
            if (charSequence.charAt(i) == '\n') {
                paragraphEnd = i;
                break;
            }
        }

        return paragraphEnd;
    }

    public static final int findParagraphStart(CharSequence charSequence, int index) {
        int paragraphStart;
        paragraphStart = 0; // Default to the start of the text

        // Checks the character before i, so the start lands just after a newline; for example
        // "ab\ncd" at 4 gives 3.
        for (int i = index; i > 0; i--) {
            if (charSequence.charAt(i - 1) == '\n') {
                paragraphStart = i;
                break;
            }
        }
        return paragraphStart;
    }

    public static final long getParagraphBoundary(CharSequence charSequence, int index) {
        return TextRangeKt.TextRange(findParagraphStart(charSequence, index),
                findParagraphEnd(charSequence, index));
    }
}
