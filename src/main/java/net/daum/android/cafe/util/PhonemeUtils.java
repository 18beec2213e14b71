package net.daum.android.cafe.util;

import java.util.Locale;

/**
 * Search matching that understands Korean initial consonants: a query letter that is a bare
 * initial consonant (ㄱ to ㅎ) matches any syllable that starts with it, so "ㅋㅍ" finds "카페".
 * Other letters match themselves, case-insensitively.
 */
public final class PhonemeUtils {
    private static final char HANGUL_BASE = 0xAC00;
    private static final char HANGUL_LAST = 0xD7A3;
    /** Syllables per initial consonant: 21 vowels times 28 finals. */
    private static final int INITIAL_SPAN = 21 * 28;
    private static final char[] INITIALS = {
            'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ',
            'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'
    };

    private PhonemeUtils() {
    }

    /**
     * True when query occurs somewhere in source (an empty query matches everything, a null source
     * nothing).
     */
    public static boolean isMatch(String source, String query) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        if (source == null) {
            return false;
        }
        String s = source.toLowerCase(Locale.ROOT);
        String q = query.toLowerCase(Locale.ROOT);
        for (int start = 0; start + q.length() <= s.length(); start++) {
            boolean matched = true;
            for (int i = 0; i < q.length(); i++) {
                if (!charMatches(s.charAt(start + i), q.charAt(i))) {
                    matched = false;
                    break;
                }
            }
            if (matched) {
                return true;
            }
        }
        return false;
    }

    private static boolean charMatches(char sourceChar, char queryChar) {
        if (sourceChar == queryChar) {
            return true;
        }
        if (isInitialConsonant(queryChar) && sourceChar >= HANGUL_BASE && sourceChar <= HANGUL_LAST) {
            return INITIALS[(sourceChar - HANGUL_BASE) / INITIAL_SPAN] == queryChar;
        }
        return false;
    }

    private static boolean isInitialConsonant(char c) {
        for (char initial : INITIALS) {
            if (initial == c) {
                return true;
            }
        }
        return false;
    }
}
