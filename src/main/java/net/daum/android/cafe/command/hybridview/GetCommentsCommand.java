/*
 * Loads comments for an article in the background step, choosing the DAO call by board type. Memo
 * boards go through getMemoArticle and the result is sorted by ascending seq. Every other board
 * goes through getComments. Cancelling forwards to the DAO, and the command ID is always the empty
 * string.
 */
package net.daum.android.cafe.command.hybridview;

import android.content.Context;

import java.util.Collections;
import java.util.Comparator;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.BoardTypeUtils;

public class GetCommentsCommand extends CafeBaseCommand<ArticleMeta, Comments> {
	private ArticleDAO dao;

	public GetCommentsCommand(Context context) {
		super(context);
		this.dao = new ArticleDAOImpl();
	}

	@Override
	protected Comments onBackground(ArticleMeta... articleMetas) throws Exception {
		// Only the first ArticleMeta is used; an empty call throws ArrayIndexOutOfBoundsException.
		ArticleMeta articleMeta = articleMetas[0];
		
		if (BoardTypeUtils.isMemo(articleMeta.getCurrentBoardType())) {
			Comments comments = dao.getMemoArticle(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), "20", "");
			// Sorts the returned list in place, so the caller receives the same Comments object
			// reordered.
			Collections.sort(comments.getComment(), new Comparator<Comment>() {
				
				@Override
				public int compare(Comment comment1, Comment comment2) {
					// Ascending by seq: seq 3 against seq 7 yields -4, so 3 comes first.
					return comment1.seq - comment2.seq;
				}
			});
			return comments;
		} else {
			return dao.getComments(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), "20", "", false);
		}
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

	@Override
	public String getCommandID() {
		// Returns an empty ID rather than the class name used by the other commands.
		return "";
	}
}
