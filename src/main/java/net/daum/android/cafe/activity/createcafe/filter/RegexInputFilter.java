/*
 * Accepts a text edit only when the whole inserted text matches a regular expression, and reports
 * each decision to the listener. An empty insertion, as from a deletion, always passes. A rejected
 * edit is dropped.
 */
package net.daum.android.cafe.activity.createcafe.filter;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {
    public static final int $stable = 8;
    public final InputValidationListener validityListener;
    public final Pattern pattern;

    public RegexInputFilter(String patternText, InputValidationListener validityListener) {
        super();
        patternText.getClass();
        validityListener.getClass();
        this.validityListener = validityListener;

        // Compiled once here and reused by every filter call.
        Pattern patternValue = Pattern.compile(patternText);
        patternValue.getClass();
        this.pattern = patternValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        source.getClass();
        dest.getClass();
        // The whole source is matched, not just its start to end range.
        Matcher matcher = pattern.matcher(source);
        // Empty text counts as valid even when the pattern needs at least one character.
        if (matcher.matches() || Intrinsics.areEqual(source.toString(), "")) {
            validityListener.onValid();
            return null;
        }

        validityListener.onInvalid();
        // An empty replacement makes the framework discard the inserted text; null above keeps it
        // unchanged.
        return "";
    }
}
