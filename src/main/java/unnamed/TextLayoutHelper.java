/*
 * Converts Compose text settings into the integer codes passed to Android's text layout. It also
 * supplies two layout helpers: one attaches an IndentationFixSpan to spaced, aligned text, and one
 * counts the lines that fit a height. Each converter compares the value with the companion's
 * constants in turn, and anything it does not match maps to 0.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.android.style.IndentationFixSpan;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextLayoutHelper {

    public static final CharSequence _access$attachIndentationFixSpan(CharSequence sequence) {
        // An empty sequence has no last character to carry the span, so it is returned unchanged.
        if (sequence.length() == 0) {
            return sequence;
        }
        Spannable spannable;
        // A Spannable input is reused and changed in place; any other CharSequence is copied into
        // a new SpannableString.
        if (sequence instanceof Spannable) {
            spannable = (Spannable) sequence;
        } else {
            spannable = null;
        }
        if (spannable == null) {
            spannable = new SpannableString(sequence);
        }
        // The span is placed once, on the last character
        if (!SpannedExtensions.hasSpan(spannable, IndentationFixSpan.class)) {
            // The range is zero-length at the last index; for "abc" it runs from 2 to 2.
            SpannableExtensions.setSpan(spannable, new IndentationFixSpan(), spannable.length() - 1, spannable.length() - 1);
        }
        return spannable;
    }

    // Index of the first line whose bottom lies below maxHeight, or the line count if all fit
    public static final int _access$numberOfLinesThatFitMaxHeight(TextLayout layout, int maxHeight) {
        int lineCount = layout.getLineCount();
        for (int line = 0; line < lineCount; line++) {
            if (layout.getLineBottom(line) > maxHeight) {
                return line;
            }
        }
        return layout.getLineCount();
    }

    public static final boolean _access$shouldAttachIndentationFixSpan(TextStyle style, boolean enabled) {
        // Requires enabled and a letter spacing other than 0.sp or Unspecified, then an alignment
        // other than Unspecified, Start or Justify; centred text with 0.1.sp spacing returns true,
        // and the same text at 0.sp returns false.
        if (enabled && !TextUnit.equals_impl0(style.getLetterSpacing_XSAIIZE(), TextUnitKt.getSp(0))
                && !TextUnit.equals_impl0(style.getLetterSpacing_XSAIIZE(), TextUnit.Companion.getUnspecified_XSAIIZE())) {
            int textAlign = style.getTextAlign_e0LSkKk();
            TextAlignCompanion companion = TextAlign.Companion;
            if (!TextAlign.equals_impl0(textAlign, companion.getUnspecified_e0LSkKk())
                    && !TextAlign.equals_impl0(style.getTextAlign_e0LSkKk(), companion.getStart_e0LSkKk())
                    && !TextAlign.equals_impl0(style.getTextAlign_e0LSkKk(), companion.getJustify_e0LSkKk())) {
                return true;
            }
        }
        return false;
    }

    public static final int _access$toLayoutAlign_aXe7zB0(int align) {
        TextAlignCompanion companion = TextAlign.Companion;
        // Left maps to 3, Right to 4, Center to 2 and End to 1; Start and any unmatched value map
        // to 0.
        if (TextAlign.equals_impl0(align, companion.getLeft_e0LSkKk())) {
            return 3;
        }
        if (TextAlign.equals_impl0(align, companion.getRight_e0LSkKk())) {
            return 4;
        }
        if (TextAlign.equals_impl0(align, companion.getCenter_e0LSkKk())) {
            return 2;
        }
        if (TextAlign.equals_impl0(align, companion.getStart_e0LSkKk()) || !TextAlign.equals_impl0(align, companion.getEnd_e0LSkKk())) {
            return 0;
        }
        return 1;
    }

    public static final int _access$toLayoutBreakStrategy_xImikfE(int strategy) {
        LineBreakStrategyCompanion companion = LineBreakStrategy.Companion;
        // Simple and unmatched values give 0, HighQuality gives 1 and Balanced gives 2.
        if (!LineBreakStrategy.equals_impl0(strategy, companion.getSimple_fcGXIks())) {
            if (LineBreakStrategy.equals_impl0(strategy, companion.getHighQuality_fcGXIks())) {
                return 1;
            }
            if (LineBreakStrategy.equals_impl0(strategy, companion.getBalanced_fcGXIks())) {
                return 2;
            }
        }
        return 0;
    }

    public static final int _access$toLayoutHyphenationFrequency__3fSNIE(int hyphens) {
        HyphensCompanion companion = Hyphens.Companion;
        if (Hyphens.equals_impl0(hyphens, companion.getAuto_vmbZdU8())) {
            // Auto gives 2 on API 32 and below and 4 from API 33 on; None and all other values
            // give 0.
            if (Build.VERSION.SDK_INT <= 32) {
                return 2;
            }
            return 4;
        }
        Hyphens.equals_impl0(hyphens, companion.getNone_vmbZdU8());
        return 0;
    }

    public static final int _access$toLayoutLineBreakStyle_hpcqdu8(int strictness) {
        LineBreakStrictnessCompanion companion = LineBreakStrictness.Companion;
        // Default and unmatched values give 0; Loose gives 1, Normal 2 and Strict 3.
        if (!LineBreakStrictness.equals_impl0(strictness, companion.getDefault_usljTpc())) {
            if (LineBreakStrictness.equals_impl0(strictness, companion.getLoose_usljTpc())) {
                return 1;
            }
            if (LineBreakStrictness.equals_impl0(strictness, companion.getNormal_usljTpc())) {
                return 2;
            }
            if (LineBreakStrictness.equals_impl0(strictness, companion.getStrict_usljTpc())) {
                return 3;
            }
        }
        return 0;
    }

    public static final int _access$toLayoutLineBreakWordStyle_wPN0Rpw(int wordBreak) {
        LineBreakWordBreakCompanion companion = LineBreakWordBreak.Companion;
        // Only Phrase gives 1; Default and anything else give 0.
        if (LineBreakWordBreak.equals_impl0(wordBreak, companion.getDefault_jp8hJ3c()) || !LineBreakWordBreak.equals_impl0(wordBreak, companion.getPhrase_jp8hJ3c())) {
            return 0;
        }
        return 1;
    }

    public static final int _access$toLayoutTextGranularity_duNsdkg(int granularity) {
        TextGranularityCompanion companion = TextGranularity.Companion;
        // Only Word gives 1; Character and anything else give 0.
        if (TextGranularity.equals_impl0(granularity, companion.getCharacter_DRrd7Zo()) || !TextGranularity.equals_impl0(granularity, companion.getWord_DRrd7Zo())) {
            return 0;
        }
        return 1;
    }
}
