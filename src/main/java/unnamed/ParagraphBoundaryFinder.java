/*
 * Singleton boundary finder that returns the long computed by ParagraphUtils.getParagraphBoundary
 * for the input's text at the given offset.
 */
package unnamed;

public final class ParagraphBoundaryFinder implements BoundaryFinder {
    public static final ParagraphBoundaryFinder INSTANCE = new ParagraphBoundaryFinder();

    @Override // unnamed.BoundaryFinder
    public final long getBoundary_fzxv0v0(androidx.compose.foundation.text.selection.c input, int offset) {
        return ParagraphUtils.getParagraphBoundary(input.getInputText(), offset);
    }
}
