/*
 * Scans a range of characters and stops at the first one whose Java directionality is strong or an
 * embedding or override code. Neutral and weak characters leave the result undecided. A shared
 * instance is exposed as instance.
 */
package unnamed;

public final class RtlDirectionChecker implements DirectionalityChecker {
    public static final RtlDirectionChecker instance = new RtlDirectionChecker();

    // Result: 0 once a right-to-left character decides, 1 for left-to-right, 2 while still undecided.
    @Override
    public int checkRtl(CharSequence charSequence, int start, int count) {
        // Scans indices start through start plus count minus 1; a count of zero or less skips the
        // loop and returns 2.
        int end = count + start;
        int state = 2;
        // The loop stops as soon as one character decides. For "1a", the digit leaves 2, then 'a'
        // sets 1.
        while (start < end && state == 2) {
            byte directionality = Character.getDirectionality(charSequence.charAt(start));
            BidiDirection bidiDirection = BidiPolicies.LTR;
            // Values 0, 14 and 15 are Character's LEFT_TO_RIGHT, LEFT_TO_RIGHT_EMBEDDING and
            // LEFT_TO_RIGHT_OVERRIDE.
            if (directionality == 0 || directionality == 14 || directionality == 15) {
                state = 1;
            } else if (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17) {
                state = 0;
            } else {
                state = 2;
            }
            start++;
        }
        return state;
    }
}
