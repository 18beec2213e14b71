/*
 * Routes an Rx result by type. Type 0 treats owner as a FolderRequest and extra as the next
 * Consumer. Type 1 throws. Any other type treats owner as a CommentActionsImpl and extra as a
 * String key, and reports an unblock success to that presenter's listener.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.Articles;

public final class ArticleCallback implements Consumer {

    public final int type;
    public final Object owner;
    public final int index;
    public final Object extra;


    public ArticleCallback(Object owner, int index, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void accept(Object result) throws Exception {
        switch(this.type) {
            case 0:
                FolderRequest folderRequest = (FolderRequest) this.owner;
                // The page is moved past index before the articles are passed on, so index 3 sets
                // page 4.
                folderRequest.setPage(index + 1);
                ((Consumer)extra).accept((Articles)result);
                return;
            case 1:
                // Nothing constructs type 1; its presenter (ArticleCommentPresenter) is reached
                // from no screen.
                throw new IllegalStateException("type 1: an older lambda of the article comment presenter, not used by this app");
            default:
                CommentActionsImpl commentPresenter = (CommentActionsImpl) owner;
                String mKey = (String) extra;
                ArticleDetailCallback detailCallback = commentPresenter.listener;
                // With no listener the result is dropped and no exception is raised.
                if (detailCallback != null) {
                    detailCallback.unblockMemberFromCommentSuccess(index, mKey);
                }
                return;
        }
    }
}
