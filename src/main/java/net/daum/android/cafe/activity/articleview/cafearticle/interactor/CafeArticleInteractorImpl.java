/*
 * Carries out article screen requests by running command objects and relaying each callback to the
 * one CafeArticleInteractorListener. Most methods create their command on first use, register a
 * callback and cache the command in a field, so repeated calls reuse the same command and
 * callback. writeMemoArticle instead builds a fresh command every call, and switchInterestArticle
 * replaces its callback every call. Each callback passes the result or exception to a listener
 * method and returns false, and setListener must come first because callbacks read the listener
 * field directly.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.interactor;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.command.DeleteCommentCommand;
import net.daum.android.cafe.command.DeleteCommentCommand_;
import net.daum.android.cafe.command.SwitchInterestArticleCommand;
import net.daum.android.cafe.command.article.GetArticleCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.command.bookmark.CheckBookmarkExistsCommand;
import net.daum.android.cafe.command.db.GetSavedArticleInfoCommand;
import net.daum.android.cafe.command.db.GetSavedArticleInfoCommand_;
import net.daum.android.cafe.command.hybridview.GetCafeArticleCommand;
import net.daum.android.cafe.command.hybridview.GetCommentsCommand;
import net.daum.android.cafe.command.hybridview.WriteCommentCommand;
import net.daum.android.cafe.command.write.WriteArticleCommandFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;

public class CafeArticleInteractorImpl implements CafeArticleInteractor {
    /**
     * Read inside callbacks at delivery time, so replacing it redirects later results of cached
     * commands too.
     */
    private CafeArticleInteractorListener listener;
    private GetCafeArticleCommand articleCommand;
    private GetCommentsCommand commentsCommand;
    private WriteCommentCommand writeCommentCommand;
    private DeleteCommentCommand deleteCommentCommand;
    private CafeBaseCommand<WriteArticleEntity, Article> writeArticleCommand;
    private SwitchInterestArticleCommand switchInterestArticleCommand;
    private GetSavedArticleInfoCommand saveArticleInfoCommand;
    /**
     * Held so commands can be created lazily on their first request.
     */
    private final Context context;
    private CheckBookmarkExistsCommand checkBookmarkExistsCommand;

    public CafeArticleInteractorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(CafeArticleInteractorListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadArticle(final ArticleMeta articleMeta) {
        // The command, its callback and its ID are set up on the first call only; later calls
        // reuse them and just pass a new ArticleMeta to execute.
        if (articleCommand == null) {
            articleCommand = new GetCafeArticleCommand(context);
            articleCommand.setCallback(new BasicCallback<Article>() {
                                           @Override
                                           public boolean onSuccess(Article article) {
                                               listener.articleLoadSuccess(article);
                                               return false;
                                           }

                                           @Override
                                           public boolean onFailed(Exception exception) {
                                               listener.articleLoadFail(exception);
                                               return false;
                                           }
                                       }
            );
            // The ID is the class name followed by fldid, underscore and dataid, so a fldid of A
            // and a dataid of 7 end in A_7. It comes from the first call's ArticleMeta and is not
            // rebuilt for later articles.
            articleCommand.setCommandID(GetArticleCommand.class.getName() + articleMeta.getFldid() + "_" + articleMeta.getDataid());
        }
        // Executes with the model form of the meta, so callers hand over the view-side ArticleMeta
        // and never convert it themselves.
        articleCommand.execute(articleMeta.toModelArticleMeta());
    }

    @Override
    public void loadComments(ArticleMeta articleMeta) {
        // Same lazy pattern without a command ID; failures go to commentLoadFail.
        if (commentsCommand == null) {
            commentsCommand = new GetCommentsCommand(context);
            commentsCommand.setCallback(new BasicCallback<Comments>() {
                                            @Override
                                            public boolean onSuccess(Comments comments) {
                                                listener.commentLoadSuccess(comments);
                                                return false;
                                            }

                                            @Override
                                            public boolean onFailed(Exception exception) {
                                                listener.commentLoadFail(exception);
                                                return false;
                                            }
                                        }
            );
        }
        commentsCommand.execute(articleMeta.toModelArticleMeta());
    }

    @Override
    public void writeComment(WriteCommentEntity writeCommentEntity) {
        // The callback registered here serves every comment written later through this interactor.
        if (writeCommentCommand == null) {
            writeCommentCommand = new WriteCommentCommand(context);
            writeCommentCommand.setCallback(new BasicCallback<Comment>() {
                                                @Override
                                                public boolean onSuccess(Comment o) {
                                                    listener.writeCommentSuccess(o);
                                                    return false;
                                                }

                                                @Override
                                                public boolean onFailed(Exception e) {
                                                    listener.writeCommentFail(e);
                                                    return false;
                                                }
                                            }
            );
        }
        // The entity is wrapped in a one-element array, the form execute takes.
        writeCommentCommand.execute(new WriteCommentEntity[]{writeCommentEntity});
    }

    @Override
    public void deleteComment(WriteCommentEntity deleteCommentEntity) {
        if (deleteCommentCommand == null) {
            // Obtained through the DeleteCommentCommand_ factory rather than a constructor; its
            // failure goes to commentDeleteFail, named unlike the success method
            // deleteCommentSuccess.
            deleteCommentCommand = DeleteCommentCommand_.getInstance_(context);
            deleteCommentCommand.setCallback(new BasicCallback<Comment>() {
                                                 @Override
                                                 public boolean onSuccess(Comment o) {
                                                     listener.deleteCommentSuccess(o);
                                                     return false;
                                                 }

                                                 @Override
                                                 public boolean onFailed(Exception e) {
                                                     listener.commentDeleteFail(e);
                                                     return false;
                                                 }
                                             }
            );
        }
        deleteCommentCommand.execute(new WriteCommentEntity[]{deleteCommentEntity});
    }

    @Override
    public void writeMemoArticle(WriteArticleEntity writeArticleEntity) {
        // A new command is created on each call, chosen by the factory from the entity, so the
        // callback of an earlier memo write stays attached to that earlier command.
        writeArticleCommand = WriteArticleCommandFactory.createWriteArticleCommand(context, writeArticleEntity);
        // A positive seq is copied into dataid before execute, so seq 15 gives dataid 15; with seq
        // 0 or below, dataid keeps its value. The factory already chose the command from the
        // entity before this change.
        if (writeArticleEntity.getSeq() > 0) {
            writeArticleEntity.setDataid(writeArticleEntity.getSeq());
        }
        writeArticleCommand.setCallback(new BasicCallback<Article>() {
                                            @Override
                                            public boolean onSuccess(Article article) {
                                                listener.writeMemoSuccess(article);
                                                return false;
                                            }

                                            @Override
                                            public boolean onFailed(Exception exception) {
                                                listener.writeMemoFail(exception);
                                                return false;
                                            }
                                        }
        );
        writeArticleCommand.execute(new WriteArticleEntity[]{writeArticleEntity});
    }

    @Override
    public void loadSavedArticleState(Article article) {
        // Only a success handler is registered, so a saved article result reaches savedArticleInfo
        // and no failure path to the listener is set here.
        if (saveArticleInfoCommand == null) {
            saveArticleInfoCommand = GetSavedArticleInfoCommand_.getInstance_(context);
            saveArticleInfoCommand.setCallback(new BasicCallback<SavedArticle>() {
                                                   @Override
                                                   public boolean onSuccess(SavedArticle savedArticle) {
                                                       listener.savedArticleInfo(savedArticle);
                                                       return false;
                                                   }
                                               }
            );
        }
        saveArticleInfoCommand.execute(new Article[]{article});
    }

    @Override
    public void switchInterestArticle(final ArticleMeta articleMeta, final String toState) {
        if (switchInterestArticleCommand == null) {
            switchInterestArticleCommand = new SwitchInterestArticleCommand(context);
        }
        // The callback is replaced on every call, not only at creation, so it captures this call's
        // articleMeta and toState.
        switchInterestArticleCommand.setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult requestResult) {
                // The new state is on only when toState equals exactly "ON"; "OFF", lowercase "on"
                // and null all give off. The server result code is then copied onto it.
                InterestArticleResult lastInterestArticleState = new InterestArticleResult(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), "ON".equals(toState));
                lastInterestArticleState.setResultCode(requestResult.getResultCode());

                listener.switchInterestArticleSuccess(lastInterestArticleState);
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                listener.switchInterestArticleFail(e);
                return false;
            }
        });

        // Arguments go in the order grpcode, fldid, dataid, toState.
        switchInterestArticleCommand.execute(
                new String[]{articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), toState});
    }

    @Override
    public void loadBookmarkState(ArticleMeta articleMeta) {
        // Bookmark existence is checked through a URL built from the model meta, not by separate
        // IDs; as with saved state, only success is forwarded.
        if (checkBookmarkExistsCommand == null) {
            checkBookmarkExistsCommand = new CheckBookmarkExistsCommand(context);
            checkBookmarkExistsCommand.setCallback(new BasicCallback<BookmarkExistResult>() {
                @Override
                public boolean onSuccess(BookmarkExistResult bookmarkExistResult) {
                    listener.setBookmarkState(bookmarkExistResult);
                    return false;
                }
            });
        }
        checkBookmarkExistsCommand.execute(new String[] {
                CafeStringUtil.makeBookmarkUrl(articleMeta.toModelArticleMeta())
        });
    }
}
