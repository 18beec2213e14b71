/*
 * Caps text at 5000 chars without splitting a surrogate pair.
 */
package unnamed;

public abstract class AutofillText {
    public static final int MAX_AUTOFILL_TEXT_LENGTH = 5000;

    public static final CharSequence trimToSafeLength(CharSequence charSequence) {
        if (charSequence.length() <= MAX_AUTOFILL_TEXT_LENGTH) {
            return charSequence;
        }
        // Avoid cutting a surrogate pair in half
        if (Character.isHighSurrogate(charSequence.charAt(MAX_AUTOFILL_TEXT_LENGTH - 1))) {
            if (Character.isLowSurrogate(charSequence.charAt(MAX_AUTOFILL_TEXT_LENGTH))) {
                // With 6000 chars, a high surrogate at index 4999 and a low one at 5000, this
                // keeps 4999 chars; any other long text keeps exactly 5000.
                return CharSequences.take(charSequence, MAX_AUTOFILL_TEXT_LENGTH - 1);
            }
        }
        return CharSequences.take(charSequence, MAX_AUTOFILL_TEXT_LENGTH);
    }
}
