/*
 * Thin layer over MyNoticeApi for the notice screens: each method forwards to the service and
 * returns its Flow unchanged. The delete methods take the shared NoticeCafeItemCompat type and
 * cast it to the concrete item they expect, pulling out the fields that the service call needs.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeActionDeleteResult;
import net.daum.android.cafe.model.mynotice.NoticeCafeActions;
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat;
import net.daum.android.cafe.model.mynotice.NoticeNewComment;

public final class NoticeCafeRepository {
    public final MyNoticeApi service;

    public NoticeCafeRepository(MyNoticeApi noticeCafeService) {
        this.service = noticeCafeService;
    }

    public final Flow<NoticeCafeActionDeleteResult> deleteNoticeCafeAction(NoticeCafeItemCompat noticeCafeItemCompat) {
        // Callers must pass a NoticeCafeAction here and a NoticeNewComment to
        // deleteNoticeNewComment; any other item fails with ClassCastException before the service
        // is called.
        NoticeCafeAction action = (NoticeCafeAction) noticeCafeItemCompat;
        // Six fields of the action identify the notice to delete, and they are passed in this
        // fixed order.
        return this.service.deleteNoticeCafeAction(action.getGrpid(), action.getFldid(), action.getDataid(), action.getAlim_seq(), action.getType(), action.getAtype());
    }

    public final Flow<NoticeCafeActionDeleteResult> deleteNoticeNewComment(NoticeCafeItemCompat noticeCafeItemCompat) {
        return this.service.deleteNoticeNewComment(((NoticeNewComment) noticeCafeItemCompat).getId());
    }

    public final Flow<NoticeCafeActions> getCafeActionLists() {
        return this.service.getCafeActionLists();
    }

    public final Flow<NoticeCafeActionDeleteResult> removeAllNoticeNewComment() {
        return this.service.removeAllNoticeNewComment();
    }

    public final Flow<RequestResult> resetAllNotice(String content) {
        return this.service.resetAllNotice(content);
    }
}
