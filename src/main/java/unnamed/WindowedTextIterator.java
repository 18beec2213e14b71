/*
 * Chunk iterator whose separators are zero-width points placed every 4000 characters.
 */
package unnamed;

// Splits the text into fixed chunks of 4000 characters.
public final class WindowedTextIterator extends ChunkIterator {
    @Override
    public final int separatorStart(int i) {
        int i2 = i + 4000;
        // Returns -1 once the next break would reach or pass the end; for example, 9000 characters
        // starting at 0 give breaks at 4000 and 8000.
        return i2 < this.text.length() ? i2 : -1;
    }

    @Override
    public final int separatorEnd(int i) {
        // The end equals the start, so no characters are dropped between chunks.
        return i;
    }

    public WindowedTextIterator(com.google.android.gms.internal.ads.x splitter, CharSequence charSequence) {
        super(splitter, charSequence);
    }
}
