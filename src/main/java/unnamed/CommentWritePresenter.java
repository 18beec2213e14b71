/*
 * Sends a comment or a memo article to the server. Each write takes a CommentInputData, chooses
 * create or update, and builds a string parameter map. It calls the matching CommentsApi method
 * and subscribes through RetrofitManager with a CommentSuccessConsumer. Before each subscription,
 * the view receives the input's comment meta type. writeComment needs setWriteSuccessListener to
 * have been called first, while writeMemoArticle does not check the listener.
 */
package unnamed;

import android.util.Log;

import io.reactivex.Observable;

import java.util.HashMap;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.article.CommentEntityMetaType;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

public class CommentWritePresenter implements CommentWriteContract {
    /**
     * Set through setWriteSuccessListener; while it is null, writeComment sends nothing.
     */
    public WriteSuccessListener writeSuccessListener;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final CommentsApi commentsApi = CafeApiProvider.getCommentsApi();
    /**
     * Receives the comment meta type before every request and is passed as the third argument of
     * each subscribe call.
     */
    public final WriteCommentErrorHandler view;

    public CommentWritePresenter(WriteCommentErrorHandler iWriteCommentErrorHandler) {
        this.view = iWriteCommentErrorHandler;
    }

    @Override
    public void setWriteSuccessListener(WriteSuccessListener writeSuccessListener) {
        this.writeSuccessListener = writeSuccessListener;
    }

    @Override
    public void writeComment(CommentInputData commentInputData) {
        boolean isUpdate;
        // Without a listener, only a warning is logged and no request is built.
        if (this.writeSuccessListener == null) {
            Log.w("CommentWritePresenter", "Write Success Listener is Null");
            return;
        }
        // An update needs both a positive seq and the edit flag. For example, seq 5 with isEdit
        // false, or seq 0 with isEdit true, creates a new comment.
        if (commentInputData.getSeq() <= 0 || !commentInputData.isEdit()) {
            isUpdate = false;
        } else {
            isUpdate = true;
        }
        Observable<Comments> createComment;
        if (isUpdate) {
            // The update map is keyed by seq and leaves out parseq and feedbackseq, which only the
            // create map sends.
            HashMap<String, String> params = new HashMap<>();
            params.put("seq", commentInputData.getSeqString());
            params.put("grpcode", commentInputData.getGrpcode());
            params.put("fldid", commentInputData.getFldid());
            params.put("dataid", commentInputData.getDataid());
            params.put("comment", commentInputData.getEncodedContent());
            params.put("hiddenyn", commentInputData.isHiddenyn());
            params.put("image", commentInputData.getAttachUrl());
            createComment = this.commentsApi.updateComment(params);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("grpcode", commentInputData.getGrpcode());
            params.put("fldid", commentInputData.getFldid());
            params.put("dataid", commentInputData.getDataid());
            params.put("parseq", commentInputData.getParseq());
            params.put("feedbackseq", commentInputData.getFeedbackseq());
            params.put("comment", commentInputData.getEncodedContent());
            params.put("hiddenyn", commentInputData.isHiddenyn());
            params.put("image", commentInputData.getAttachUrl());
            createComment = this.commentsApi.createComment(params);
        }
        CommentEntityMetaType commentType = commentInputData.getCommentType();
        this.view.setCommentEntityMetaType(commentType);
        // The last CommentSuccessConsumer argument is 1 on this path and 0 on the memo path, along
        // with the update flag chosen above.
        this.retrofitManager.subscribe(createComment, new CommentSuccessConsumer(this, commentInputData, isUpdate, 1), this.view);
    }

    @Override
    public void writeMemoArticle(CommentInputData commentInputData) {
        boolean isUpdate;
        // A memo goes out as an article: the input's dataid becomes parid, subject is empty, the
        // attachment key is images, and suffix is fixed to M.
        HashMap<String, String> params = new HashMap<>();
        params.put("grpcode", commentInputData.getGrpcode());
        params.put("fldid", commentInputData.getFldid());
        params.put("parid", commentInputData.getDataid());
        params.put("subject", "");
        params.put("content", commentInputData.getEncodedContent());
        params.put("hiddenyn", commentInputData.isHiddenyn());
        params.put("images", commentInputData.getAttachUrl());
        params.put("suffix", "M");
        // Same update rule as writeComment: a positive seq and the edit flag together.
        if (commentInputData.getSeq() > 0 && commentInputData.isEdit()) {
            isUpdate = true;
        } else {
            isUpdate = false;
        }
        Observable<Article> createMemo;
        if (isUpdate) {
            // Only an update adds dataid, holding the memo's own seq string.
            params.put("dataid", commentInputData.getSeqString());
            createMemo = this.commentsApi.updateMemo(params);
        } else {
            createMemo = this.commentsApi.createMemo(params);
        }
        CommentEntityMetaType commentType = commentInputData.getCommentType();
        this.view.setCommentEntityMetaType(commentType);
        // Passes 0 as the consumer's last argument, against 1 in writeComment.
        this.retrofitManager.subscribe(createMemo, new CommentSuccessConsumer(this, commentInputData, isUpdate, 0), this.view);
    }
}
