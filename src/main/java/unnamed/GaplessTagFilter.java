/*
 * Stateless predicate, shared through INSTANCE, that accepts ID3 comment frames whose description
 * is exactly "iTunSMPB".
 */
package unnamed;

import com.google.android.exoplayer2.metadata.id3.CommentFrame;

public final class GaplessTagFilter implements TrackSupportPredicate {

    public static final GaplessTagFilter INSTANCE = new GaplessTagFilter();

    @Override
    public final boolean evaluate(Object obj) {
        // The match is case-sensitive, and any object that is not a CommentFrame throws
        // ClassCastException.
        return ((CommentFrame) obj).description.equals("iTunSMPB");
    }
}
