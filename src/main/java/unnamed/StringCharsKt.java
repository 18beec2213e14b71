/*
 * Copies receiver characters from startIndex up to endIndex, exclusive, into destination starting
 * at destinationOffset.
 */
package unnamed;

public abstract class StringCharsKt {
    public static final void toCharArray(String receiver, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        receiver.getChars(startIndex, endIndex, destination, destinationOffset);
    }
}
