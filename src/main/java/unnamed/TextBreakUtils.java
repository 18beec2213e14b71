/*
 * Finds user-perceived character boundaries around an offset, using a fresh character
 * BreakIterator on each call. following returns the next boundary after the offset and preceding
 * the one before it; either may return BreakIterator.DONE.
 */
package unnamed;

import java.text.BreakIterator;

public abstract class TextBreakUtils {
    public static final int findFollowingBreak(String str, int i) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    public static final int findPrecedingBreak(String str, int i) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }
}
