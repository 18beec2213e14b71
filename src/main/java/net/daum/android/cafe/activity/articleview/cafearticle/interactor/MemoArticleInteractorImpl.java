/*
 * Connects a memo article screen to background commands and passes each command's success or
 * failure to one CafeArticleInteractorListener. Most commands are created on first use and then
 * reused. The write-article command is rebuilt on every call, and the interest switch attaches a
 * new callback on every call so that it captures that call's arguments. Loading an article only
 * loads its comments, and a successful comment load then requests the new-comment alarm state.
 * setListener must be called before any command finishes, because every callback calls the
 * listener directly.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.interactor;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.command.DeleteCommentCommand;
import net.daum.android.cafe.command.DeleteCommentCommand_;
import net.daum.android.cafe.command.GetInterestArticleStateCommand;
import net.daum.android.cafe.command.SwitchInterestArticleCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.command.bookmark.CheckBookmarkExistsCommand;
import net.daum.android.cafe.command.hybridview.GetCommentsCommand;
import net.daum.android.cafe.command.hybridview.WriteCommentCommand;
import net.daum.android.cafe.command.write.WriteArticleCommandFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public class MemoArticleInteractorImpl implements CafeArticleInteractor {

    private final Context context;
    /**
     * Each command field is null until the first matching call and is then reused by later calls.
     */
    private GetCommentsCommand commentsCommand;
    private SwitchInterestArticleCommand switchInterestArticleCommand;
    private WriteCommentCommand writeCommentCommand;
    private DeleteCommentCommand deleteCommentCommand;
    /**
     * Unlike the other commands, this one is replaced on every writeMemoArticle call, because the
     * factory builds it from that call's entity.
     */
    private CafeBaseCommand<WriteArticleEntity, Article> writeArticleCommand;
    private CheckBookmarkExistsCommand checkBookmarkExistsCommand;
    private CafeArticleInteractorListener listener;

    public MemoArticleInteractorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(CafeArticleInteractorListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadArticle(final ArticleMeta articleMeta) {
        // A memo article has no separate body request here, so the screen is driven entirely by
        // the comments response.
        loadComments(articleMeta);
    }

    @Override
    public void loadComments(final ArticleMeta articleMeta) {
        // The command and its callback are set up only once; later calls just execute the same
        // command again.
        if (commentsCommand == null) {
            commentsCommand = new GetCommentsCommand(context);
            commentsCommand.setCallback(new BasicCallback<Comments>() {
                @Override
                public boolean onSuccess(Comments result) {
                    listener.commentLoadSuccess(result);
                    // A successful comment load chains straight into the alarm-state request, so
                    // the listener receives commentLoadSuccess before onLoadInterestArticleState.
                    loadNewCommentAlarmState(articleMeta);
                    return false;
                }

                @Override
                public boolean onFailed(Exception e) {
                    listener.commentLoadFail(e);
                    return false;
                }
            });
        }
        // The command is given the model form of the metadata, not the view-layer ArticleMeta
        // itself.
        commentsCommand.execute(articleMeta.toModelArticleMeta());
    }

    @Override
    public void writeComment(WriteCommentEntity writeCommentEntity) {
        if (writeCommentCommand == null) {
            writeCommentCommand = new WriteCommentCommand(context);
            writeCommentCommand.setCallback(new BasicCallback<Comment>() {
                @Override
                public boolean onSuccess(Comment entity) {
                    listener.writeCommentSuccess(entity);
                    return false;
                }

                @Override
                public boolean onFailed(Exception e) {
                    listener.writeCommentFail(e);
                    return false;
                }
            });
        }
        writeCommentCommand.execute(writeCommentEntity);
    }

    @Override
    public void deleteComment(WriteCommentEntity deleteCommentEntity) {
        if (deleteCommentCommand == null) {
            // This command comes from DeleteCommentCommand_.getInstance_ rather than from a
            // constructor, unlike the other lazily created commands.
            deleteCommentCommand = DeleteCommentCommand_.getInstance_(context);
            deleteCommentCommand.setCallback(new BasicCallback<Comment>() {
                @Override
                public boolean onSuccess(Comment result) {
                    listener.deleteCommentSuccess(result);
                    return false;
                }

                @Override
                public boolean onFailed(Exception e) {
                    // Failures go to commentDeleteFail, which follows a different naming pattern
                    // from the success callback deleteCommentSuccess.
                    listener.commentDeleteFail(e);
                    return false;
                }
            });
        }
        deleteCommentCommand.execute(deleteCommentEntity);
    }

    @Override
    public void writeMemoArticle(WriteArticleEntity writeArticleEntity) {
        writeArticleCommand = WriteArticleCommandFactory.createWriteArticleCommand(context, writeArticleEntity);
        // A positive seq is copied into dataid before execute, so the command sees it: seq 15
        // gives dataid 15, while seq 0 or a negative seq leaves dataid as it was.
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
            public boolean onFailed(Exception e) {
                listener.writeMemoFail(e);
                return false;
            }
        });
        writeArticleCommand.execute(writeArticleEntity);
    }

    @Override
    public void switchInterestArticle(final ArticleMeta articleMeta, final String toState) {
        if (switchInterestArticleCommand == null) {
            switchInterestArticleCommand = new SwitchInterestArticleCommand(context);
        }
        // The command object is reused, but its callback is replaced on every call so that the
        // success handler reports this call's articleMeta and toState.
        switchInterestArticleCommand.setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult requestResult) {
                // The resulting state is built on the client from the requested state, not read
                // back from the server. It is on only when toState is exactly "ON", so "OFF" or
                // "on" both give off. Only the result code is taken from the response.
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
        switchInterestArticleCommand.execute(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), toState);
    }

    /**
     * This is a no-op for memo articles, and the listener is never called.
     */
    @Override
    public void loadSavedArticleState(Article article) {
    }

    /**
     * This is also a no-op for memo articles, and no bookmark state is reported.
     */
    @Override
    public void loadBookmarkState(ArticleMeta articleMeta) {
    }

    /**
     * Each call builds a new command. On success, the returned result is stamped with this
     * article's grpcode, fldid and dataid before it reaches the listener. On failure, the default
     * BasicCallback handling runs and the listener is not told.
     */
    public void loadNewCommentAlarmState(final ArticleMeta articleMeta) {
        new GetInterestArticleStateCommand(context).setCallback(new BasicCallback<InterestArticleResult>() {
            @Override
            public boolean onSuccess(InterestArticleResult interestArticleResult) {
                InterestArticleResult lastInterestArticleState = interestArticleResult;
                lastInterestArticleState.setArticleInfo(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid());

                listener.onLoadInterestArticleState(lastInterestArticleState);
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                return super.onFailed(e);
            }
        }).execute(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid());
    }

}
