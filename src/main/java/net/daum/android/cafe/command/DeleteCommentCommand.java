/*
 * Deletes a comment through ArticleDAO and returns a locally built placeholder Comment in its
 * place. onBackground reads the ids from the single WriteCommentEntity and calls deleteComment.
 * createComment then fills a Comment with the Korean deleted-comment text and the current login's
 * user id. Nothing from the server reply is used.
 */
package net.daum.android.cafe.command;

import net.daum.android.cafe.login.LoginFacade;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.WriteCommentEntity;

public class DeleteCommentCommand extends CafeBaseCommand<WriteCommentEntity, Comment> {
    
    /**
     * The DAO comes from ArticleDAOImpl.getInstance() during construction, so the public
     * constructor alone leaves the command usable.
     */
    ArticleDAO dao = ArticleDAOImpl.getInstance();
    
    public DeleteCommentCommand(Context context) {
        super(context);
    }

    @Override
    protected Comment onBackground(WriteCommentEntity... params) throws Exception {
        WriteCommentEntity article = params[0];
        String grpcode = article.getGrpcode();
        String fldid = article.getFldid();
        String dataid = article.getDataid();
        int parseq = article.getParseq();
        int seq = article.getSeq();

        dao.deleteComment(grpcode, fldid, dataid, seq);
        
        // This line is reached only if deleteComment returns without throwing. parseq is not sent
        // to the DAO, but it is copied into the placeholder along with seq.
        return createComment(seq, parseq, "삭제된 댓글입니다.", null);
    }
    
    private Comment createComment(int seq, int parseq, String content, String downurl){
        Comment comment = new Comment();
        
        comment.setContent(content);
        comment.userProfileImg = "";
        comment.username = "-";
        comment.setDownUrl("");
        comment.seq = seq;
        comment.parseq = parseq;
        comment.userid = LoginFacade.INSTANCE.getUserId();
        
        return comment;
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }
    
}
