/*
 * Builds the Observable for one kind of comment request on a given group, board and article, with
 * the int type choosing both the call and the kind of source it needs.
 */
package unnamed;

import io.reactivex.Observable;
import net.daum.android.cafe.v5.data.repository.CafeCommentsRepositoryImpl;

public final class CommentsApiProvider implements ApiProvider {
    public final int type;
    /**
     * Must be a CafeCommentsRepositoryImpl for types 0 to 4 and a FetchCommentsUseCase for any
     * other type, or the cast in provideApi throws ClassCastException.
     */
    public final Object source;
    public final String groupCode;
    public final String boardId;
    public final String articleId;

    public CommentsApiProvider(String groupCode, String boardId, String articleId, int type, Object source) {
        this.type = type;
        this.source = source;
        this.groupCode = groupCode;
        this.boardId = boardId;
        this.articleId = articleId;
    }

    @Override
    public final Observable provideApi() {
        int type = this.type;
        String articleId = this.articleId;
        String boardId = this.boardId;
        String groupCode = this.groupCode;
        Object source = this.source;
        switch (type) {
            case 0:
                // Types 0 and 1 both pass a fixed count of 100 and an empty last argument; they
                // differ only in which data-source method is called.
                return ((CafeCommentsRepositoryImpl) source).dataSource.getPreviousComments(this.groupCode, this.boardId, this.articleId, 100, "");
            case 1:
                return ((CafeCommentsRepositoryImpl) source).dataSource.getNextComments(this.groupCode, this.boardId, this.articleId, 100, "");
            case 2:
                return ((CafeCommentsRepositoryImpl) source).dataSource.getMemoComments(groupCode, boardId, articleId);
            case 3:
                return ((CafeCommentsRepositoryImpl) source).dataSource.getImageComments(groupCode, boardId, articleId);
            case 4:
                return ((CafeCommentsRepositoryImpl) source).dataSource.getInterested(groupCode, boardId, articleId);
            // Any type outside 0 to 4, negative ones included, goes to the use case's repository.
            default:
                return ((FetchCommentsUseCase) source).repository.getComments(groupCode, boardId, articleId);
        }
    }
}
