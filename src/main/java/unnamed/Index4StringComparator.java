/*
 * Orders strings by their characters from index 4 onward, ignoring the first four, with the
 * shorter one first when one is a prefix of the other over that range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class Index4StringComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return compare((String) first, (String) second);
    }

    // Compares character by character starting at index 4, then by length
    public int compare(String first, String second) {
        int index = 4;
        char firstChar;
        char secondChar;
        int length = first.length();
        int length2 = second.length();
        // Strings of length 4 or less skip the loop and compare only by length; "abcdX" against
        // "zzzzA" gives 1 because 'X' is greater than 'A'.
        for (int min = Math.min(length, length2); index < min; ++index) {
            firstChar = first.charAt(index);
            secondChar = second.charAt(index);
            if (firstChar != secondChar) {
                return Intrinsics.compare(firstChar, secondChar) < 0 ? -1 : 1;
            }
        }
        // With no differing character, the longer string sorts after; equal lengths give 0, so
        // "abcd" and "wxyz" are equal.
        return first.length() != second.length() ? first.length() >= second.length() ? 1 : -1 : 0;
    }
}
