package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.Articles;

/**
 * One consumer class whose behaviour is chosen by type; owner and extra are cast to different
 * classes per type.
 */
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
    public final void accept(Object obj) throws Exception {
        switch(this.type) {
            case 0:
                FolderRequest folderRequest = (FolderRequest) this.owner;
                // The next page number is one past the index this callback was given.
                folderRequest.page = index + 1;
                ((Consumer)extra).accept((Articles)obj);
                return;
            case 1:
                // Types 1 and 2 both tell the listener a member was unblocked, from different
                // presenters.
                ArticlePageModel articlePresenter = (ArticlePageModel) owner;
                String memberKey = (String) extra;
                ArticleDetailCallback callback = articlePresenter.listener;
                // The listener may be absent, in which case the success is dropped.
                if (callback != null) {
                    ((ArticleActionListener)callback).unblockMemberFromCommentSuccess(index, memberKey);
                }
                return;
            default:
                CommentActionsImpl commentPresenter = (CommentActionsImpl) owner;
                String mKey = (String) extra;
                ArticleDetailCallback detailCallback = commentPresenter.listener;
                if (detailCallback != null) {
                    ((ArticleActionListener)detailCallback).unblockMemberFromCommentSuccess(index, mKey);
                }
                return;
        }
    }
}
