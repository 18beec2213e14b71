/*
 * Shows the comment list of one article, opened with group, folder and data ids plus a mode, and
 * lets the user page, write, edit, delete, copy and report comments. Each network step runs
 * through a command whose callback updates the CommentView and the shared articleInfo, which also
 * holds the paging cursor for the next load. The mediator sends view events back to this activity
 * through the listener interfaces it implements. The isRefresh flag gathers whether anything
 * changed, so the caller learns it from the result intent on back press or on the go-to-article
 * request.
 */
package net.daum.android.cafe.activity.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeFragmentBaseActivity;
import net.daum.android.cafe.activity.article.helper.ArticleHelper;
import net.daum.android.cafe.activity.article.helper.ArticleHelper_;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.comment.LinkUrlExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.view.BasicCommentEventListener;
import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.activity.comment.helper.WriteCommentEntityBulider;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.activity.comment.listener.OnCommentsLoadListener;
import net.daum.android.cafe.activity.comment.listener.OnRequestAttachListener;
import net.daum.android.cafe.activity.comment.listener.OnRequestGoArticleListener;
import net.daum.android.cafe.activity.comment.listener.OnRequestSetNewCommentListener;
import net.daum.android.cafe.activity.comment.listener.OnRequestSubmitListener;
import net.daum.android.cafe.activity.comment.mediator.CommentMediator;
import net.daum.android.cafe.activity.comment.mediator.CommentMediator_;
import net.daum.android.cafe.activity.comment.view.CommentView;
import net.daum.android.cafe.activity.photo.GetPhotoActivity_;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.activity.popular.PopularArticleViewActivity;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity_;
import net.daum.android.cafe.command.DeleteCommentCommand_;
import net.daum.android.cafe.command.GetCommentsCommand;
import net.daum.android.cafe.command.GetCommentsCommand_;
import net.daum.android.cafe.command.GetInterestArticleStateCommand;
import net.daum.android.cafe.command.SwitchInterestArticleCommand;
import net.daum.android.cafe.command.WriteCommentCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.write.WriteArticleCommandFactory;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.kinsight.KinsightManager;
import net.daum.android.cafe.external.otto.BusProvider;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil;
import net.daum.android.cafe.util.ClipBoardUtil_;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.popup.CommentPopUpMenu;

/**
 * Acts as the target of every mediator listener and of the item-click listener on the view. It
 * also owns all commands and callbacks, so its fields are the single shared state for the screen.
 */
public class CommentActivity extends CafeFragmentBaseActivity implements OnCommentsLoadListener, OnRequestGoArticleListener, OnRequestSubmitListener,
        OnCommentsItemClickListener, OnRequestAttachListener, OnRequestSetNewCommentListener {
    /**
     * Intent extra keys used by newIntent and read back in initParams; both sides must use the
     * same constants.
     */
    private static final String FLDID = "FLDID";

    private static final String GRPCODE = "GRPCODE";

    private static final String DATAID = "DATAID";

    private static final String MODE = "MODE";
    
    /**
     * Result extra keys read by the calling screen. RETURN_ARTICLE_INFO carries the same
     * articleInfo object that getParams mutates, so it includes the last paging cursor and mode.
     */
    public static final String RETURN_ARTICLE_INFO = "return_article_info";
    
    public static final String REFRSH_STATUS = "refresh_status";
    
    public static final String REFRSH_DATAID = "refresh_dataid";
    
    public static final String REFRSH_FLDID = "refresh_fldid";

    private String fldId;

    private String grpCode;

    private String dataId;

    private String mode;

    private CommentView view;

    private CommentMediator mediator;

    private CafeProgressDialog_ progressDialog;

    private ClipBoardUtil clipBoardUtil;

    private ArticleHelper articleHelper;

    private ArticleInfo articleInfo;

    private CommentPopUpMenu popUpMenu;

    /**
     * Becomes true after a write finishes, a delete succeeds or the alarm toggle succeeds, and is
     * never reset to false. Both exit paths pass it back to the caller.
     */
    private boolean isRefresh;
    
    private KinsightManager kinsightManager;

    private IBaseCommand<ArticleInfo, Comments> commentsCommand;

    private IBaseCommand<WriteCommentEntity, Comment> writeCommand;

    private IBaseCommand<WriteCommentEntity, Comment> deleteCommand;
    
    private CafeBaseCommand<WriteArticleEntity, Article> writeArticleCommand;

    private Member member;

    /**
     * Starts as a default instance so onRequestSetNewCommentAlarm can read isOff before the state
     * load has returned. The loaded result later replaces it and a successful switch toggles it.
     */
    private InterestArticleResult lastInterestArticleState = new InterestArticleResult();

    /**
     * Filled together with member and board in setCommentInfo. They stay null until a load returns
     * an article, and the RoleHelper checks and the popup builder receive them as they are.
     */
    private String articleOwnerId;

    private Board board;
    
    private SwitchInterestArticleCommand switchInterestArticleCommand;

    /**
     * Runs after a memo write or update succeeds. It clears the paging cursor and reloads from the
     * first page in normal order, so the edited memo shows up.
     */
    private BasicCallback<Article> writeMemoCallBack = new BasicCallback<Article>(){
        @Override
        public boolean onSuccess(Article article) {
            resetArticleInfo();
            loadComment(false);
            return false;
        }
    };
    
    /**
     * Order matters here. setArticleInfo reads articleInfo.isCommentReverse, which getParams set
     * for this request, to store the next cursor before render uses the same flag.
     */
    private BasicCallback<Comments> commentsCallback = new BasicCallback<Comments>() {
        @Override
        public boolean onSuccess(Comments comments) {
            setArticleInfo(comments);
            setCommentInfo(comments);
            view.render(comments, articleInfo.isCommentReverse());
            return false;
        }

        @Override
        public boolean onStart() {
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            view.finishUpdateData();
            return super.onFinish();
        }

        // In POPULAR mode the generic non-member error code is swapped for the popular-specific
        // one, so the error layout shows the matching message. Every other code goes to the layout
        // unchanged.
        @Override
        public boolean onFailed(Exception exception) {
            ExceptionCode code = ExceptionCode.getExceptionCode(exception);
            if ("POPULAR".equals(mode) && ExceptionCode.MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP == code) {
                code = ExceptionCode.MCAFE_MEMBER_POPULAR_NOTMEMBER_POPUP;
            } 
            view.showErrorLayout(code);
            return super.onFailed(exception);
        }
    };

    private BasicCallback<Comment> writeCommentCallback = new BasicCallback<Comment>() {
        @Override
        public boolean onStart() {
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            // Set in onFinish rather than onSuccess, so an attempted write marks the list as
            // changed even when it failed.
            isRefresh = true;
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(Comment comment) {
            view.updateWriteComment(comment);
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            // Only the write-restriction code is handled here, with its own short toast and a
            // false return. Every other code returns true.
            boolean result = false;
            final ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
            if (ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION.equals(exceptionCode)) {
                Toast.makeText(CommentActivity.this, R.string.MSLEEP_CAFE_WRITE_RESTRICTION, Toast.LENGTH_SHORT).show();
            } else {
                result = true;
            }
            return result;
        }
    };

    private BasicCallback<Comment> deleteCommentCallback = new BasicCallback<Comment>() {
        @Override
        public boolean onStart() {
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(Comment comment) {
            // Unlike a write, the flag is set only when the delete succeeded.
            isRefresh = true;
            view.deleteComment(comment);
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            return true;
        }
    };

    private ICallback<InterestArticleResult> interestArticleStateCallback = new BasicCallback<InterestArticleResult>() {
        @Override
        public boolean onSuccess(InterestArticleResult interestArticleResult) {
            // Stores the server result and tags it with this article's ids. The object is later
            // toggled and posted on the bus, so receivers can tell which article it refers to.
            lastInterestArticleState = interestArticleResult;
            lastInterestArticleState.setArticleInfo(grpCode, fldId, dataId);
            view.setInterestArticleState(interestArticleResult.isOn());
            return false;
        };

        @Override
        public boolean onFailed(Exception exception) {
            return super.onFailed(exception);
        };
    };
    
    private ICallback<RequestResult> switchInterestArticleCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(RequestResult requestResult) {
            // Flips the local state instead of reloading it. The view, the toast text and the bus
            // event all read the flipped value, so they stay in step with the request that was
            // just sent.
            isRefresh = true;
            lastInterestArticleState.toggleTurn();
            view.setInterestArticleState(lastInterestArticleState.isOn());

            ToastUtil.showToast(CommentActivity.this, lastInterestArticleState.getDisplayToastMessage(CommentActivity.this));

            BusProvider.getInstance().post(lastInterestArticleState);
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            // A nested exception carries a server result message, which is shown as is. Any other
            // failure shows the fixed resource string.
            if (exception instanceof NestedCafeException) {
                ToastUtil.showToast(CommentActivity.this, ((NestedCafeException) exception).getNestException().getResultMessage());
            } else {
                ToastUtil.showToast(CommentActivity.this, R.string.InterestArticleSettingFragment_failed_to_set_interest_article);
            }
            return false;
        }
    };

    /**
     * Builds the only intent shape initParams understands: the four string extras under the
     * private keys.
     */
    public static Intent newIntent(Context context, String grpCode, String fldId, String dataId, String mode) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra(GRPCODE, grpCode);
        intent.putExtra(FLDID, fldId);
        intent.putExtra(DATAID, dataId);
        intent.putExtra(MODE, mode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParams must run before initView, because the ids and mode are needed first.
        // initListener needs the mediator and view created in initView. The first loadComment
        // comes last, so commentsCallback already has its progress dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        initParams();
        initView();
        initListener();

        loadComment(false);
        loadNewCommentAlarmState();
    }

    private void initParams() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras the four ids stay null, and articleInfo and every later command are built
        // from those nulls.
        if (extras != null) {
            fldId = intent.getStringExtra(FLDID);
            grpCode = intent.getStringExtra(GRPCODE);
            dataId = intent.getStringExtra(DATAID);
            mode = intent.getStringExtra(MODE);
        }

        articleInfo = new ArticleInfo(grpCode, fldId, dataId);
        kinsightManager = new KinsightManager();
    }

    private void initView() {
        mediator = CommentMediator_.getInstance_(this);

        view = new CommentView(this);
        view.setMediator(mediator);

        progressDialog = CafeProgressDialog_.getInstance_(this);
        progressDialog.afterSetContentView_();
        clipBoardUtil = ClipBoardUtil_.getInstance_(this);
        articleHelper = ArticleHelper_.getInstance_(this);

        writeCommand = WriteCommentCommand_.getInstance_(this);
        deleteCommand = DeleteCommentCommand_.getInstance_(this);
        commentsCommand = GetCommentsCommand_.getInstance_(this);
    }

    /**
     * Skips the request entirely while the command is still busy, so repeated more or refresh
     * calls during a load are dropped, not queued. The command id is keyed by dataId.
     */
    private void loadComment(boolean isReverse) {
        if (commentsCommand.isIdle()) {
            commentsCommand.setCommandID(GetCommentsCommand.class.getName() + "_" + dataId);
            commentsCommand.setCallback(commentsCallback);
            commentsCommand.execute(getParams(isReverse));
        }
    }

    private void writeComment(WriteCommentEntity entity) {
        writeCommand.setCallback(writeCommentCallback);
        writeCommand.execute(entity);
    }
    
    private void writeComment(WriteArticleEntity memoEntity) {
        // A positive seq marks an existing memo. The entity is switched to update mode, and seq is
        // reused as its dataid. A seq of zero or less is sent as a new memo.
        if (memoEntity.getSeq() > 0) {
            // 수정
            memoEntity.setUpdateArticle(true);
            memoEntity.setDataid(memoEntity.getSeq());
        }
        // The factory picks the command from the entity, so a fresh command is created for every
        // memo submit instead of being reused like writeCommand.
        writeArticleCommand = WriteArticleCommandFactory.createWriteArticleCommand(this, memoEntity);
        writeArticleCommand.setCallback(writeMemoCallBack);
        writeArticleCommand.execute(memoEntity);
    }

    private void deleteComment(final WriteCommentEntity entity) {
        // Deletion only runs from the OK button. Cancel just closes the dialog, and no command is
        // touched.
        new CafeDialog.Builder(this)
                .setMessage(R.string.DeleteCommentExecutor_dialog_title)
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCommand.setCallback(deleteCommentCallback);
                        deleteCommand.execute(entity);
                        dialog.dismiss();
                    }
                }).show();
    }

    private void initListener() {
        mediator.setOnCommentsLoadListener(this);
        mediator.setOnRequestGoArticleListener(this);
        mediator.setOnRequestSubmitListener(this);
        mediator.setOnRequestAttachListener(this);
        mediator.setOnNewCommentAlarmListener(this);
        view.setCommentsItemClickListener(this);

        // Each of these four callbacks shares the single progress dialog. The two interest-state
        // callbacks get none.
        commentsCallback.setProgressDialog(progressDialog);
        writeMemoCallBack.setProgressDialog(progressDialog);
        writeCommentCallback.setProgressDialog(progressDialog);
        deleteCommentCallback.setProgressDialog(progressDialog);
    }

    /*package*/ ArticleInfo getParams(boolean isReverse) {
        articleInfo.setCommentReverse(isReverse);
        articleInfo.setCommentCnt("100");
        articleInfo.setMode(mode);
        return articleInfo;
    }

    private void setArticleInfo(Comments comments) {
        // In reverse order the next page continues from the last depth of this batch, otherwise
        // from the first depth.
        if (articleInfo.isCommentReverse()) {
            articleInfo.setNextCommentParam(comments.getLastCmtdepth());
        } else {
            articleInfo.setNextCommentParam(comments.getFirstCmtdepth());
        }
        articleInfo.setHasMoreComment(isFirstPage(comments), comments.getComment().size());
    }

    /**
     * True when the batch holds every comment or fewer than 100 arrived. Example: total 250 and
     * 100 received gives false; total 250 and 40 received gives true.
     */
    private boolean isFirstPage(Comments comments) {
        return (comments.getTotalSize() == comments.getComment().size() || comments.getComment().size() < 100);
    }

    private void setCommentInfo(Comments comments) {
        // Fields are only replaced when the response has an article. Otherwise the previous
        // member, owner and board stay in place.
        if (comments != null && comments.getArticle() != null) {
            this.member = comments.getMember();
            this.articleOwnerId = comments.getArticle().getUserid();
            this.board = comments.getBoard();
        }

    }

    /**
     * Clears the cursor so the next loadComment starts from the beginning. refresh and load differ
     * from more only by this step.
     */
    private void resetArticleInfo() {
        articleInfo.setNextCommentParam("");
        articleInfo.setHasMoreComment(false, 0);
    }

    @Override
    public boolean hasMoreList() {
        // Reflects the flag that setArticleInfo stored from the last response.
        return articleInfo.hasMoreComment();
    }

    @Override
    public void more(boolean isReverse) {
        loadComment(isReverse);
    }

    @Override
    public String getMoreDefaultMessage() {
        return null;
    }

    @Override
    public void refresh(boolean isReverse) {
        resetArticleInfo();
        loadComment(isReverse);
    }

    @Override
    public void load(boolean isReverse) {
        resetArticleInfo();
        loadComment(isReverse);
    }

    @Override
    public void onRequestGoArticle() {
        // Returns articleInfo and the change flag and closes the screen. It does not hide the form
        // or add the ids, unlike onBackPressed.
        Intent data = new Intent();
        data.putExtra(RETURN_ARTICLE_INFO, articleInfo);
        data.putExtra(REFRSH_STATUS, isRefresh);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRequestSubmit(WriteCommentEntity entity) {
        writeComment(entity);
    }
    
    @Override
    public void onRequestSubmit(WriteArticleEntity memoEntity) {
        writeComment(memoEntity);
    }
    
    @Override
    public void onSendKinsightEvent(HashMap<String, Object> attributes) {
        kinsightManager.sendEvent("write_comment", attributes);
    }

    public CommentMediator getMediator() {
        return mediator;
    }

    @Override
    public void onCommentsItemClick(final Comment comment, final int position) {
        // 팝업이 떠있으면 무시한다
        if (popUpMenu != null && popUpMenu.isShowing()) {
            return;
        }
        
        view.hideForm();
        // In POPULAR mode a tap on the member's own comment gets no menu, even when RoleHelper
        // would allow one.
        final boolean isPopularArticle = "POPULAR".equals(mode);

        if (RoleHelper.isEnableShowCommentMenu(board, comment, member, articleOwnerId)) {
            if (isPopularArticle && RoleHelper.isOwner(comment.getUserid(), member)) {
                return;
            }
            // The menu keeps the tapped comment and position in its click listener. Every button
            // press goes through onPopUpMenuClick with those two values.
            popUpMenu = new CommentPopUpMenu.Builder()
                    .setBoard(board)
                    .setComment(comment)
                    .setMember(member)
                    .setArticleOwnerId(articleOwnerId)
                    .setPopularArticle(isPopularArticle)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onPopUpMenuClick(v, comment, position);
                        }
                    }).create(this);
            popUpMenu.show();
        }
    }

    @Override
    public void onAttachImageClick(final Comment comment) {
        // The two movie type codes choose between the two video helpers, and any other movie type
        // does nothing. Without a movie, the single download url is opened as a one-item image
        // list with the mime info taken from the comment's addfiles.
        if (comment.isHasMovie()) {
            String movieType = comment.getMovieType();
            if ("MD".equals(movieType)) {
                articleHelper.onTvPotVideoPlay(comment.getFileKey());
            } else if ("MY".equals(movieType)) {
                articleHelper.onYoutubeVideoPlay(comment.getFileKey());
            }
        } else {
            String url = comment.getDownurl();
            ArrayList<String> list = new ArrayList<String>();
            list.add(url);
            articleHelper.loadImageList(url, list, true,
                    ArticleHelper.extractMimeTypeInfoFromAddfiles(comment.getAddfiles()));
        }
    }

    @Override
    public void onProfileClick(Comment comment) {
        // Deleted comments and comments with an empty user name do not open a profile.
        if (!RoleHelper.isDeletedComment(comment)) {
            if (!CafeStringUtil.isEmpty(comment.getUsername())) {
                goUserProfile(comment);
            }
        }
    }
    
    /**
     * Left empty here, as are the next two overrides.
     */
    @Override
    public void onRefreshComments() {
        
    }

    @Override
    public void onNewCommentAlarmClick() {

    }

    @Override
    public void goMoreContentView() {

    }

    /**
     * Builds a new command on every call and fills the alarm button through
     * interestArticleStateCallback.
     */
    public void loadNewCommentAlarmState() {
        new GetInterestArticleStateCommand(this)
            .setCallback(interestArticleStateCallback)
            .execute(grpCode, fldId, dataId);
    }

    @Override
    public void onRequestSetNewCommentAlarm() {
        initInterestArticleCommand();
        // Sends "ON" when the current state is off and "OFF" otherwise, based on the local state
        // rather than a fresh query.
        switchInterestArticleCommand.execute(grpCode, fldId, dataId, lastInterestArticleState.isOff() ? "ON" : "OFF");
    }
    
    private void initInterestArticleCommand() {
        // The command is created once and then reused for later toggles.
        if (switchInterestArticleCommand == null) {
            switchInterestArticleCommand = new SwitchInterestArticleCommand(this);
            switchInterestArticleCommand.setCallback(switchInterestArticleCallback);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open popup. Otherwise the form is hidden and the
        // refresh flag, dataId and fldId are returned before the normal back handling finishes the
        // screen.
        if (popUpMenu != null && popUpMenu.isShowing()) {
            popUpMenu.dismiss();
        } else {
            view.hideForm();
            Intent data = new Intent();
            data.putExtra(REFRSH_STATUS, isRefresh);
            data.putExtra(REFRSH_DATAID, dataId);
            data.putExtra(REFRSH_FLDID, fldId);
            setResult(RESULT_OK, data);
            super.onBackPressed();
        }
    }

    public void onPopUpMenuClick(View v, final Comment comment, final int position) {
        // A view tagged as a comment link opens its own text as a url. The id switch still runs
        // after that check.
        String contentType = (String) v.getTag();
        if ("commentLink".equals(contentType)) {
            String url = ((TextView) v).getText().toString();
            openLink(url);
        }
        switch (v.getId()) {
            case R.id.popup_menu_comment_button_reply:
                view.showCommentReplyForm(comment, position);
                break;
            case R.id.popup_menu_comment_button_copy:
                copyComment(comment);
                break;
            case R.id.popup_menu_comment_button_profile:
                goUserProfile(comment);
                break;
            case R.id.popup_menu_comment_button_edit:
                // Editing is checked against the board and member at tap time. Without write
                // permission only a toast is shown.
                if (RoleHelper.hasWriteCommentRole(board, member)) {
                    view.showCommentEditForm(comment, position);
                } else {
                    ToastUtil.showToast(CommentActivity.this, R.string.CommentWriteView_toast_no_perm_edit_comment);
                }
                break;
            case R.id.popup_menu_comment_button_delete:
                // The delete entity is built from the screen's ids plus the comment's seq, then
                // confirmed in deleteComment.
                deleteComment(WriteCommentEntityBulider.createDeleteCommentEntity(grpCode, fldId, dataId,
                        comment.getSeq()));
                break;
            case R.id.popup_menu_comment_button_send_spam:
                sendSpamComment(comment);
                break;
        }
    }
    
    private void openLink(String url) {
        // Only the popular-article link case is handled here, by opening the popular article
        // screen with the meta. Other link kinds go to the executor with a null second argument.
        new LinkUrlExecutor().setUrl(url).doAction(this, null, new BasicCommentEventListener() {
            @Override
            public void openPopularArticleLink(ArticleMeta articleMeta) {
                Intent intent = new Intent(CommentActivity.this, PopularArticleViewActivity.class);
                intent.putExtra("article_meta", articleMeta);
                startActivity(intent);
            }
        });
    }

    private void sendSpamComment(Comment comment) {
        WebBrowserActivity_.intent(this).type(WebBrowserActivity.Type.Default).url(getSpamCommentUrl(comment))
                .returnUrl("http://m.daum.net/").start();
    }

    private String getSpamCommentUrl(Comment comment) {
        // Puts grpCode, fldId and the comment's seq into the report form query, in that order,
        // then appends the fixed platform and return parameters.
        return String.format("http://m.spam119.daum.net/form?siteId=%s&bbsId=%s&commentId=%s", grpCode, fldId,
                comment.getSeq()) + "&platformCode=CAFE&contentType=COMMENT&returnUrl=http%3A%2F%2Fm.daum.net";
    }

    private void copyComment(Comment comment) {
        clipBoardUtil.copy(comment.getContent());
        Toast.makeText(this, R.string.CopyCommentExecutor_toast_success, Toast.LENGTH_SHORT).show();
    }

    private void goUserProfile(Comment comment) {
        view.hideForm();
        // The profile screen is started for a result with the profile request code, after the form
        // is hidden.
        ProfileActivity.intent(this).grpcode(grpCode).userid(comment.getUserid()).datetime(comment.getRegDateTime())
                .startForResult(RequestCode.PROFILE_ACTIVITY.getCode());
    }
    
    @Override
    public void onRequestGoPhotoActivity(GetPhotoMode mode) {
        startGetPhotoActivity(mode);
    }

    private void startGetPhotoActivity(GetPhotoMode mode) {
        // The photo picker is reused through single-top and clear-top flags, and its result comes
        // back in onActivityResult under the photo request code.
        GetPhotoActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).mode(mode).startForResult(RequestCode.GET_PHOTO.getCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first path of the returned list is attached. Null data, a missing list or an
        // empty list throws, and the catch shows the attach-failure toast.
        if (resultCode == RESULT_OK && requestCode == RequestCode.GET_PHOTO.getCode()) {
            try {
                List<String> result = data.getStringArrayListExtra("RESULT");
                view.updateWriteImage(result.get(0));
            } catch (Exception e) {
                Toast.makeText(CommentActivity.this, R.string.ResizePhotoException_attach_fail, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public Board getBoard() {
        return board;
    }
    
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The manager is opened here and closed in onPause, so each visible period has a matching
        // open and close.
        kinsightManager.open();
        
        // Before the first load board is still null, so this falls into the general branch. Only a
        // loaded memo board uses the memo page name.
        if (getBoard() != null && getBoard().getBoardType() != null
                && getBoard().isMemoBoard()) {
            TiaraUtil.pageViewWithQuery(this, "CAFE|BOARD_MEMO", "COMMENT_LIST", "&grpcode=" + grpCode + "&fldid=" + fldId
                    + "&datanum=" + dataId);
        } else {
            TiaraUtil.pageViewWithQuery(this, "CAFE|BOARD_GENERAL", "COMMENT_LIST", "&grpcode=" + grpCode + "&fldid=" + fldId
                    + "&datanum=" + dataId);
        }
        
    }
    
    @Override
    protected void onPause() {
        // Closes the event manager and pauses the mediator before the base class pauses.
        kinsightManager.close();
        mediator.onPause();        
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped so it does not outlive the activity. The null check
        // covers a destroy before initView ran.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }
}
