/*
 * Records and observes read state for posts and their comments. The three update methods are
 * suspend functions that resolve to a Long, and two of them also take the newest comment id. The
 * Flow methods emit, for a given item, its read flag and its stored comment ids.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.daum.android.cafe.model.history.ReadUnreadCheckable;

public interface ReadStatusDataSource {
    Object updateCommentRead(ReadUnreadCheckable readUnreadCheckable, String latestCommentId, Continuation<? super Long> continuation);

    Object updatePostAndCommentRead(ReadUnreadCheckable readUnreadCheckable, String latestCommentId, Continuation<? super Long> continuation);

    Object updatePostRead(ReadUnreadCheckable readUnreadCheckable, Continuation<? super Long> continuation);

    Flow<String> getLatestCommentId(ReadUnreadCheckable item);

    Flow<String> getPostLastCommentId(ReadUnreadCheckable item);

    Flow<Boolean> isReadPost(ReadUnreadCheckable item);
}
