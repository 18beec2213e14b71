package unnamed;

import com.google.common.base.CharMatcher;

public final class BreakingWhitespaceMatcher extends CharMatcher {
    public static final BreakingWhitespaceMatcher INSTANCE = new BreakingWhitespaceMatcher();

    @Override
    @Deprecated
    public boolean apply(final Object character) {
        return super.apply((Character) character);
    }

    @Override
    public boolean matches(final char c) {
        return c == ' ' || c == '\u1680' || c == '\u2028' || c == '\u205f' || c == '\u3000' || (c >= '\u2000' && c <= '\u2006') || (c >= '\u2008' && c <= '\u200a') || c == '\t' || c == '\n' || '\u000b' == c || '\f' == c || '\r' == c || c == '\u2029' || c == '\u0085';
    }

    @Override
    public String toString() {
        return "CharMatcher.breakingWhitespace()";
    }
}
