/*
 * Callbacks through which a write data manager reports results to its owner: cafe and board lists,
 * a saved draft and the draft count, an existing article to edit, a board template and link info.
 * It also reports how posting ended, whether in success with the article, finishing, refusal as
 * spam with its detail message, or a request to retry.
 */
package net.daum.android.cafe.activity.write.listener;

import java.util.List;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.LinkInfo;
import net.daum.android.cafe.model.write.ArticleTemplateBoard;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public interface WriteDataManagerListener {
	public void finishWrite();

	public void finishWriteActivityWithSuccess(Article article);

	public void initCafeList(List<Cafe> list);

	public void initCafeBoardList(WritableBoardListResult writeBoardResult);

	public void tempWriteArticleInit(WriteArticleEntity article);

	public void setTempWriteArticleCount(int count);

	public void initFormsFromArticleForUpdate(ArticleForUpdate articleForUpdate);

	public void resultArticleTemplateBoard(ArticleTemplateBoard articleTemplateBoard);

	public void failedWriteWithSpam(String detailMessage);

	public void retryWriteArticle();

	public void onGetLinkInfo(LinkInfo result);

}
