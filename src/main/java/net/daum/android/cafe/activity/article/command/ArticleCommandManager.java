/*
 * Starts and tracks the network commands behind the article screen: loading an article and its
 * comments, reading and switching the new-comment alarm, writing and deleting comments, searching
 * a cafe's articles by title, and writing a memo. Each call creates a fresh command, attaches the
 * caller's callback and executes it. cancel() can later stop the five commands kept in package
 * fields. Because each call replaces the stored command, cancel() reaches only the most recent one
 * of each kind, and after removeCommend it does nothing.
 */
package net.daum.android.cafe.activity.article.command;

import android.content.Context;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.article.helper.ArticleModelBuilder;
import net.daum.android.cafe.activity.comment.helper.WriteCommentEntityBulider;
import net.daum.android.cafe.command.DeleteCommentCommand_;
import net.daum.android.cafe.command.GetCommentsCommand;
import net.daum.android.cafe.command.GetCommentsCommand_;
import net.daum.android.cafe.command.GetInterestArticleStateCommand;
import net.daum.android.cafe.command.SwitchInterestArticleCommand;
import net.daum.android.cafe.command.WriteCommentCommand_;
import net.daum.android.cafe.command.article.GetArticleCommand;
import net.daum.android.cafe.command.article.GetArticleCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.search.SearchCafeArticleCommand_;
import net.daum.android.cafe.command.write.WriteArticleCommandFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;

@EBean
public class ArticleCommandManager {

    /**
     * Holds the latest instance of each command kind; each is replaced on every call and cleared
     * by removeCommend.
     */
    IBaseCommand<ArticleInfo, Article> articleCommand;
    IBaseCommand<ArticleInfo, Comments> commentsCommand;
    IBaseCommand<WriteCommentEntity, Comment> writeCommand;
    IBaseCommand<WriteCommentEntity, Comment> deleteCommand;
    IBaseCommand<SearchArticleEntity, Articles> searchArticleCommand;
    /**
     * cancel() and removeCommend do not touch the alarm and memo commands kept in these private
     * fields.
     */
    private CafeBaseCommand<WriteArticleEntity, Article> writeArticleCommand;
    private GetInterestArticleStateCommand getInterestArticleStateCommand;
    private SwitchInterestArticleCommand switchInterestArticleCommand;

    @RootContext
    Context context;

    public void loadArticle(ArticleType articleType, ArticlePage articlePage, BasicCallback<Article> articleCallback) {
        // Pages that fail isValidArticle start no request, and the callback is never invoked.
        if(articlePage.isValidArticle()) {
            articleCommand = GetArticleCommand_.getInstance_(context);
            articleCommand.setCallback(articleCallback);
            // The command ID joins the command class name, fldid, an underscore and dataid. For
            // fldid F1 and dataid 7 it ends in F1_7, and the article and comment commands for one
            // page differ by their class names.
            articleCommand.setCommandID(GetArticleCommand.class.getName() + articlePage.getFldid() +"_" + articlePage.getDataid());
            articleCommand.execute(ArticleModelBuilder.createArticleInfo(articleType, articlePage));
        }
    }

    public void loadComments(ArticleType articleType, ArticlePage articlePage, BasicCallback<Comments> commentsCallback) {
        if(articlePage.isValidArticle()) {
            commentsCommand = GetCommentsCommand_.getInstance_(context);
            commentsCommand.setCommandID(GetCommentsCommand.class.getName() + articlePage.getFldid() +"_" + articlePage.getDataid());
            commentsCommand.setCallback(commentsCallback);
            commentsCommand.execute(ArticleModelBuilder.createArticleInfo(articleType, articlePage));
        }
    }

    public void getNewCommentAlarmState(ArticlePage articlePage, ICallback<InterestArticleResult> callback) {
        if(articlePage.isValidArticle()) {
            // These two commands are constructed directly with the context rather than through a
            // getInstance_ factory.
            getInterestArticleStateCommand = new GetInterestArticleStateCommand(context);
            getInterestArticleStateCommand.setCallback(callback);
            getInterestArticleStateCommand.execute(articlePage.getGrpcode(), articlePage.getFldid(), articlePage.getDataid());
        }
    }

    public void setNewCommentAlarm(ArticlePage articlePage, boolean turnTo, ICallback<RequestResult> callback) {
        if(articlePage.isValidArticle()) {
            switchInterestArticleCommand = new SwitchInterestArticleCommand(context);
            switchInterestArticleCommand.setCallback(callback);
            // turnTo true sends "OFF" and false sends "ON" as the switch value.
            switchInterestArticleCommand.execute(articlePage.getGrpcode(), articlePage.getFldid(), articlePage.getDataid(), turnTo ? "OFF" : "ON");
        }
    }

    public void writeComment(WriteCommentEntity entity, BasicCallback<Comment> writeCommentCallback) {
        // No validity check is made here; the entity is passed through unchanged.
        writeCommand = WriteCommentCommand_.getInstance_(context);
        writeCommand.setCallback(writeCommentCallback);
        writeCommand.execute(entity);
    }

    public void deleteComment(ArticlePage articlePage, Comment comment, BasicCallback<Comment> deleteCommentCallback) {
        deleteCommand = DeleteCommentCommand_.getInstance_(context);
        deleteCommand.setCallback(deleteCommentCallback);
        // The delete entity is built from the page's three identifiers plus the comment's seq.
        deleteCommand.execute(WriteCommentEntityBulider.createDeleteCommentEntity(articlePage.getGrpcode(), articlePage.getFldid(), articlePage.getDataid(), comment.seq));
    }

    public void searchArticle(ArticlePage articlePage, BasicCallback<Articles> searchArticleCallback) {
        // Nothing is sent for an empty search query.
        if(CafeStringUtil.isNotEmpty(articlePage.getSearchQuery())) {
            searchArticleCommand = SearchCafeArticleCommand_.getInstance_(context);
            searchArticleCommand.setCallback(searchArticleCallback);
            searchArticleCommand.execute(initSearchParameter(articlePage.getGrpcode(), articlePage.getSearchQuery()));
        }
    }

    private SearchArticleEntity initSearchParameter(String grpcode, String searchQuery) {
        // Fixed parameters for this search: first page, five results, title-only matching, sort
        // type 1, lastmemoid -1 and an empty lastnick.
        SearchArticleEntity searchArticleEntity = new SearchArticleEntity();
        searchArticleEntity.setPageNum(1);
        searchArticleEntity.setGrpcode(grpcode);
        searchArticleEntity.setListNum(5);
        searchArticleEntity.setSearchType("onlytitle");
        searchArticleEntity.setQuery(searchQuery);
        searchArticleEntity.setLastmemoid(-1);
        searchArticleEntity.setLastnick("");
        searchArticleEntity.setSortType(1);
        return searchArticleEntity;
    }

    public void writeMemo(WriteArticleEntity writeArticleEntity, BasicCallback<Article> writeMemoCallBack) {
        // The factory is called before dataid is set from seq, so anything it reads from the
        // entity reflects the old dataid; a seq of 0 or less leaves dataid as it was.
        writeArticleCommand = WriteArticleCommandFactory.createWriteArticleCommand(context, writeArticleEntity);
        if(writeArticleEntity.getSeq() > 0) {
            writeArticleEntity.setDataid(writeArticleEntity.getSeq());
        }
        writeArticleCommand.setCallback(writeMemoCallBack);
        writeArticleCommand.execute(writeArticleEntity);

    }

    public void cancel() {
        // The null checks cover commands never started or already forgotten by removeCommend.
        if(articleCommand != null) {
            articleCommand.cancel();
        }

        if(commentsCommand != null) {
            commentsCommand.cancel();
        }

        if(writeCommand != null) {
            writeCommand.cancel();
        }

        if(deleteCommand != null) {
            deleteCommand.cancel();
        }

        if(searchArticleCommand != null) {
            searchArticleCommand.cancel();
        }
    }

    public void resetCommentCommend() {
        // Installs a fresh comments command with no callback or ID, dropping the reference to any
        // running one so cancel() no longer reaches it.
        commentsCommand = GetCommentsCommand_.getInstance_(context);
    }

    public void resetArticleCommend() {
        // Does the same as resetCommentCommend, for the article command.
        articleCommand = GetArticleCommand_.getInstance_(context);
    }

    public void removeCommend() {
        articleCommand = null;
        commentsCommand = null;
        writeCommand = null;
        deleteCommand = null;
        searchArticleCommand = null;
    }
}
