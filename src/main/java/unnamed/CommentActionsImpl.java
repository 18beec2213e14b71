/*
 * Carries out comment and article actions by building API calls and subscribing them through one
 * shared RetrofitManager. Each call pairs a success consumer with a CommentErrorConsumer that
 * receives this instance and an int tag. unsubscribeAll delegates to retrofitManager, so only
 * calls subscribed through that manager are covered by it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.block.AddBlockRequestFromComment;

/**
 * Error tags currently in use are unblock 0, delete 1, spam 2, interest 3, load 4 and block 5, and
 * each is distinct, so a new action should take an unused tag.
 */
public final class CommentActionsImpl implements ArticleCommentActions {

	public static final int $stable = 8;
	public final RetrofitManager retrofitManager = new RetrofitManager();
	public final InterestArticleApi interestArticleApi = CafeApiProvider.getInterestArticleApi();
	public final BookmarkAndArticleApi pageApi = CafeApiProvider.INSTANCE.getPageApi();
	public final BlockRepository blockManager = new BlockRepository();

	/**
	 * Assigned only through setListener; no method in this class reads it.
	 */
	public ArticleDetailCallback listener;

	@Override
	public void deleteComment(final WriteCommentEntity comment) {
		String grpcode = comment.getGrpcode();
		String fldid = comment.getFldid();
		String dataid = comment.getDataid();
		// seq is passed to this API as it is, while spamComment converts it to a String first.
		Single<Comments> call = pageApi.deleteComment(grpcode, fldid, dataid, comment.getSeq() );
		// Tag 0 separates a delete result from spamComment, which uses the same consumer class
		// with tag 1.
		retrofitManager.subscribe(call, new CommentActionConsumer(this, comment, 0),
				new CommentErrorConsumer(this, 1));
	}

	@Override
	public void blockMemberFromComment(String memberId, AddBlockRequestFromComment data) {

		// Both consumers use tag 5, and the success consumer also receives data and memberId.
		blockManager.addFromComment( data,
				new CafeResultConsumer2(this, 5, data, memberId),
				new CommentErrorConsumer(this, 5) );
	}

	/**
	 * Does nothing, so no bookmark request is sent from this class.
	 */
	@Override
	public void loadBookmarkState(ArticleMeta meta) {
	}

	@Override
	public void unblockMemberFromComment(String grpcode, String fldid, int seq, String dataid) {
		// grpcode and seq are not sent to blockManager.remove; they go only to the
		// ArticleCallback.
		blockManager.remove( fldid, dataid,
				new ArticleCallback(this, seq, grpcode, 2),
				new CommentErrorConsumer(this, 0) );
	}

	@Override
	public void loadComments(ArticleMeta meta) {

		String grpcode = meta.getGrpcode();
		String fldid = meta.getFldid();
		String dataid = meta.getDataid();
		Single<Comments> call = pageApi.getMemoArticles(grpcode, fldid, dataid);
		retrofitManager.subscribe( call, new CommentsLoadedConsumer(this, meta),
				new CommentErrorConsumer(this, 4) );
	}

	@Override
	public void loadArticle(ArticleMeta meta, boolean force) {
		// force is ignored, and loading an article here only reloads its comments.
		loadComments(meta);
	}

	@Override
	public void setListener(ArticleDetailCallback listener) {
		this.listener = listener;
	}

	@Override
	public void spamComment(WriteCommentEntity comment) {
		// Fetches the comments API on each call instead of holding it in a field, and subscribes
		// an Observable where the other actions subscribe a Single.
		CommentsApi commentApi = CafeApiProvider.getCommentsApi();
		String grpcode = comment.getGrpcode();
		String fldid = comment.getFldid();
		String dataid = comment.getDataid();
		Observable<Comments> call = commentApi.spamComment(grpcode, fldid, dataid, String.valueOf(comment.getSeq()));
		retrofitManager.subscribe(call, new CommentActionConsumer(this, comment, 1),
				new CommentErrorConsumer(this, 2));
	}

	@Override
	public void switchInterestArticle(ArticleMeta meta, String nextState) {
		String grpcode = meta.getGrpcode();
		String fldid = meta.getFldid();
		String dataid = meta.getDataid();
		Single<RequestResult> call = interestArticleApi.switchInterestArticleState(grpcode, fldid, dataid, nextState);
		// CafeResultConsumer2 takes its arguments in a different order here (meta, 4, nextState,
		// this) than in blockMemberFromComment (this, 5, data, memberId).
		retrofitManager.subscribe( call, new CafeResultConsumer2(meta, 4, nextState, this),
				new CommentErrorConsumer(this, 3) );
	}

	@Override
	public void unsubscribeAll() {
		retrofitManager.unsubscribeAll();
	}
}
