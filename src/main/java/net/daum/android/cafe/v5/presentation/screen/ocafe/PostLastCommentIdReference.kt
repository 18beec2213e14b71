/*
 * Wraps getPostLastCommentIdAsFlow on one bound OcafeViewModel as a one-argument function from a
 * ReadUnreadCheckable to a Flow of String.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.daum.android.cafe.model.history.ReadUnreadCheckable

/**
 * 해당 게시글의 마지막 댓글 ID 조회
 */
internal class PostLastCommentIdReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        OcafeViewModel::class.java,
        "getPostLastCommentIdAsFlow",
        "getPostLastCommentIdAsFlow(Lnet/daum/android/cafe/model/history/ReadUnreadCheckable;)Lkotlinx/coroutines/flow/Flow;",
        0,
    ),
    Function1<ReadUnreadCheckable, Flow<String>> {
    override fun invoke(p0: ReadUnreadCheckable): Flow<String> {
        // The Flow is returned as the view model builds it, without being collected here, and the
        // receiver must be an OcafeViewModel or the cast throws.
        return (receiver as OcafeViewModel).getPostLastCommentIdAsFlow(p0)
    }
}
