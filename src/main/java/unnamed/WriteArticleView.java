package unnamed;

import net.daum.android.cafe.activity.write.article.data.dto.BoardInfoWithTemplate;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.write.WritableBoardListResult;

/**
 * What the memo write screen (WriteMemoFragment) is told by its loaders and its uploader
 * (WriteController, ArticleUploadManager): the writable boards, the article to edit, a board's
 * template, and how posting ended.
 */
public interface WriteArticleView {
    void initCafeBoardList(WritableBoardListResult boardListResult);

    void initFormsFromArticleForUpdate(ArticleForUpdate articleForUpdate);

    /** data is null when the board and its template could not be loaded. */
    void resultArticleTemplateBoard(BoardInfoWithTemplate data);

    void finishWriteActivityWithSuccess(Article article);

    /** The post was refused as spam; the message is the server's. */
    void failedWriteWithSpam(String resultMessage);

    void retryWriteArticle();

    void finishWrite();
}
