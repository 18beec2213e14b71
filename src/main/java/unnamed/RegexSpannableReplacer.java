package unnamed;

import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A substitute for {@link java.util.regex.Matcher#replaceAll(String)} that supports
 * {@link Spannable} as a replacement argument while preserving the replacement's styling.
 * For example:
 *
 * <pre>
 * <code class=language-java>
 *   Spannable replacement = new SpannableString("hello");
 *   replacement.setSpan(new StyleSpan(Typeface.BOLD), 0, replacement.length(), 0);
 *
 *   RegexSpannableReplacer.replace("foo <tag> bar", "<tag>", replacement);
 *   // Result == 'foo bold("hello") bar'
 * </code>
 * </pre>
 *
 * <p>Group references such as {@code $1} in the replacement are not expanded.
 */
public final class RegexSpannableReplacer {

    /**
     * Compiles {@code pattern} and replaces every match in {@code input}.
     *
     * @param input         A sequence to be replaced (preserving the original spans).
     * @param pattern       The regular expression.
     * @param replacement   The replacement CharSequence for each match
     *                      (preserving the original spans).
     *
     * @return A CharSequence with replaced tokens.
     */
    public static CharSequence replace(CharSequence input, String pattern, CharSequence replacement) {
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(input);
        return replace(input, matcher, replacement);
    }

    /**
     * Replaces every match found by the given {@link Matcher}.
     *
     * @param input         A sequence to be replaced (preserving the original spans).
     * @param matcher       Prepared {@link Matcher}; the matched groups will be replaced.
     * @param replacement   The replacement CharSequence for each match
     *                      (preserving the original spans).
     *
     * @return A CharSequence with replaced tokens.
     */
    public static CharSequence replace(CharSequence input, Matcher matcher, CharSequence replacement) {
        return new RegexSpannableReplacer(input, matcher, replacement).buildResult();
    }

    /**
     * Mutable state for one pass only. Each instance is meant to run buildResult a single time.
     */
    public final CharSequence input;
    public final CharSequence replacement;
    public final boolean isSpannable;
    public final Matcher matcher;
    /**
     * End of the previous match. The input between lastEnd and the next match start is copied
     * unchanged.
     */
    public int lastEnd;

    public RegexSpannableReplacer(
        CharSequence input,
        Matcher matcher,
        CharSequence replacement
    ) {
        this.input = input;
        this.replacement = replacement;
        this.matcher = matcher;
        this.lastEnd = 0;
        this.isSpannable = replacement instanceof Spannable;
    }

    /**
     * The main part of the replacement logic (mirroring {@link Matcher#replaceAll(String)})
     *
     * @return The string with replaced tokens (and the preserved spans for both the original input
     * and the replacement text)
     */
    public final SpannableStringBuilder buildResult() {
        SpannableStringBuilder result = new SpannableStringBuilder();

        while (matcher.find()) {
            // subSequence keeps the spans of the input that fall inside the unmatched gap.
            result.append(input.subSequence(lastEnd, matcher.start()));

            // Handle possible styling of the replacement string
            CharSequence replacementCopy;
            // A Spannable replacement is copied through a Parcel for every match, so each
            // insertion gets its own span objects instead of sharing one set.
            if (isSpannable) {
                Parcel replacedString = Parcel.obtain();
                TextUtils.writeToParcel(replacement, replacedString, 0);
                // The position must be rewound to 0 so that reading starts at the data just
                // written.
                replacedString.setDataPosition(0);
                replacementCopy = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(replacedString);
            } else {
                // Plain text has no spans, so the same instance is appended every time.
                replacementCopy = replacement;
            }

            result.append(replacementCopy);

            lastEnd = matcher.end();
        }

        // If nothing matched, lastEnd is still 0 and the result is a full copy of the input.
        return appendTail(result);
    }

    public SpannableStringBuilder appendTail(SpannableStringBuilder result) {
        return result.append(input.subSequence(lastEnd, input.length()));
    }
}
