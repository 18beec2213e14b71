/*
 * Single-method alignment contract; plus pairs an Arrangement with this alignment in a new
 * CombinedAlignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public interface Alignment2
{
    int align(final int p0, final int p1);

    default AlignmentStrategy plus(final Arrangement arrangement) {
        return new CombinedAlignment(arrangement, this);
    }
}
