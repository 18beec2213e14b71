/*
 * Declares the data-access contract for cafe articles, comments and bookmarks. It covers list and
 * detail reads, writing, editing, moving and deleting posts, writing and editing comments, and
 * managing bookmarks and tags. Methods take a group code, board id and article id as strings, or a
 * request model, and return a parsed result model. Callers depend only on this interface, while
 * ArticleDAOImpl turns each call into an HTTP request.
 */
package net.daum.android.cafe.dao;

import java.util.Map;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.bookmark.AddTagRequest;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.bookmark.DeleteBookmarkPermLinkRequest;
import net.daum.android.cafe.model.bookmark.ListBookmarksResult;
import net.daum.android.cafe.model.bookmark.ListTagsResult;
import net.daum.android.cafe.model.bookmark.TagBookmarkResult;
import net.daum.android.cafe.model.write.ArticleTemplateBoard;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public interface ArticleDAO {

    /**
     * Writes a comment under the parent sequence parseq; the overload below takes the same inputs
     * plus feedbackseq.
     */
    Comments writeComment(String grpcode, String fldid, String dataid, int parseq, String comment, boolean hiddenyn, String imgpath);

    Comments writeComment(String grpcode, String fldid, String dataid, int parseq, int feedbackseq, String comment, boolean hiddenyn, String imgpath);

    Comments modifyComment(String grpcode, String fldid, String dataid, int seq, String comment, boolean hiddenyn, String imgpath);

    Comments deleteComment(String grpcode, String fldid, String dataid, int seq);

    /**
     * Fetches one page of a board. The implementation sends page, prev_page, both bbsdepth bounds
     * and uniNoti as query values, together with a fixed list size.
     */
    Articles getArticles(String grpcode, String fldid, int page, int prev_page, String firstbbsdepth, String lastbbsdepth, String uniNoti);

    Articles getNoticeArticles(String grpcode);

    Articles getRecentArticles(String grpcode);

    /**
     * Continuation form of the recent list: moreFldid, moreDataid and moreRegDt are sent in
     * addition to the values of the single-argument form.
     */
    Articles getRecentArticles(String grpcode, String moreFldid, Integer moreDataid, String moreRegDt);

    Articles getBestArticles(String grpcode, int page);

    Articles getPhotoArticles(String grpcode, int page);

    /**
     * A lastmemoid of 0 requests without a cursor; any other value is sent as is.
     */
    Articles getMemoArticles(String grpcode, String fldid, int lastmemoid);

    Comments getMemoArticle(String grpcode, String fldid, String dataid, String rcnt, String cdepth);

    Comments getComments(String grpcode, String fldid, String dataid, String rcnt, String cdepth, boolean open);

    Article writeArticle(WriteArticleEntity article);

    Article updateArticle(WriteArticleEntity article);

    WritableBoardListResult getWriteableBoardList(String grpcode);

    ArticleTemplateBoard getArticleTemplateBoard(String grpcode, String fldid);

    /**
     * Reads an article through the hybrid endpoint, passing the caller's header map and query map
     * through unchanged.
     */
    Article getArticle(ArticleMeta articleMeta, Map<String, String> requestHeader, Map<String, String> recentParams);

    Article getArticle(ArticleInfo articleInfo);

    Article getArticleForProfile(ArticleInfo articleInfo);

    Article getArticleForSearch(ArticleInfo articleInfo);

    ArticleForUpdate getArticleForUpdate(String grpCode, String fldId, String dataId);

    Article moveArticle(String grpcode, String fldid, String targetfldid, String dataid);

    Articles deleteArticle(String grpcode, String fldid, String dataid, String boardtype);

    BookmarkArticleResult addBookmarkArticle(String permLink);

    TagBookmarkResult addTagToBookmark(AddTagRequest addTagRequest);

    RequestResult deleteBookmarkArticle(String permLink);

    /**
     * Batch variant that removes bookmarks named in a request body instead of a single link in the
     * path.
     */
    RequestResult deleteBookmarkArticle(DeleteBookmarkPermLinkRequest deleteArticleBookmarkRequest);

    ListBookmarksResult getListBookmarksWithPage(int nPageNo, int noOfRowsPerPage);

    /**
     * Same listing as getListBookmarksWithPage, narrowed to one tag id.
     */
    ListBookmarksResult getListBookmarks(int nTagId, int nPageNo, int noOfRowsPerPage);

    ListTagsResult getListTags();

    BookmarkExistResult checkBookmarkExists(String permLink);
}
