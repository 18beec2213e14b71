/*
 * Runs the comment-list screen. It finds two MoreListView widgets in the host activity, one for
 * normal order and one for reverse order, and both share a single CommentsAdapter; it also finds a
 * write form and an error layout. Clicks from the navigation bar, the tab bar, the list and the
 * error buttons go to a CommentMediator, and the mediator hands each loaded page back through
 * render. The write, reply, edit and delete paths patch the adapter in place and keep totalSize
 * and the title count in step. setMediator must be called before any click or paging, because
 * every listener dereferences mediator.
 */
package net.daum.android.cafe.activity.comment.view;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.comment.CommentActivity;
import net.daum.android.cafe.activity.comment.adapter.CommentsAdapter;
import net.daum.android.cafe.activity.comment.listener.OnCommentsItemClickListener;
import net.daum.android.cafe.activity.comment.mediator.CommentMediator;
import net.daum.android.cafe.activity.comment.view.write.CommentWriteView;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.util.GuideManager_;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;

/**
 * 댓글리스트 VIEW
 */
public class CommentView implements CommentWriteView.OnKeyboardHideListener, CommentWriteView.OnHideCommentWriteFormListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    private CommentMediator mediator;
    private CommentsAdapter adapter;
    private MoreListView list;
    private MoreListView reverseList;
    private Activity activity;
    private CafeLayout cafeLayout;
    private LinearLayout writeLayout;
    private CommentWriteView writeForm;
    private ErrorLayout errorLayout;
    private ScrollView errorscrollView;
    /**
     * Comments object from the last non-null render. Its comment list is replaced with the
     * adapter's full list before a form opens and after a delete, so it can hold more than one
     * page.
     */
    private Comments comments;
    /**
     * Chooses which of the two lists is visible and which one the setSelection, goToTop and
     * goToBottom helpers scroll.
     */
    private boolean isReverse;
    /**
     * Server total taken from the last render or setNavigationTitle, then adjusted locally by
     * writes, replies and deletes so the title count matches without a reload.
     */
    private int totalSize;
    private String boardType;
    private OnCommentsItemClickListener commentsItemClickListener;
    private GuideManager guideManager;

    /**
     * Shared by both lists. Whether more pages exist and how to fetch them are left entirely to
     * the mediator, and the current order is passed along so the next page matches the visible
     * list.
     */
    MoreListListener moreListListener = new MoreListListener() {
        @Override
        public boolean hasMoreList(int listSize) {
            // The listSize argument is ignored; the mediator tracks paging state itself.
            return mediator.hasMoreList();
        }

        @Override
        public void more() {
            mediator.more(isReverse);
        }

        @Override
        public String getMoreDefaultMessage() {
            return null;
        }
    };
    /**
     * Created with the thread that builds this view and used to defer the list positioning done
     * after render.
     */
    private Handler handler = new Handler();

    /**
     * Order matters: initView must run first because the listener, adapter and error-layout setup
     * all use the views it looks up.
     */
    public CommentView(Activity activity) {
        this.activity = activity;
        initView();
        initListener();
        initAdapter();
        initErrorLayout();
    }

    private void initView() {
        guideManager = GuideManager_.getInstance_(activity);
        cafeLayout = (CafeLayout) activity.findViewById(R.id.cafe_layout);

        list = (MoreListView) activity.findViewById(R.id.activity_comment_list);
        reverseList = (MoreListView) activity.findViewById(R.id.activity_comment_list_reverse);
        writeLayout = (LinearLayout) activity.findViewById(R.id.article_comment_layout_comment_write);
        writeForm = (CommentWriteView) activity.findViewById(R.id.article_comment_layout_cmt_input);
        // Initializes the form's own mediator once, here, before any show or hide call reaches it.
        writeForm.initMediator();

        errorscrollView = (ScrollView) activity.findViewById(R.id.activity_comment_error_layout_wrap);
        errorLayout = (ErrorLayout) activity.findViewById(R.id.activity_comment_error_layout);
    }

    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_close:
                        if (!isShowingCommentWriteView()) {
                            activity.onBackPressed();
                        } else {
                            hideForm();
                        }
                        // The analytics label depends on the board type resolved in setBoardType;
                        // when the type is unknown (null), the general-board label is used.
                        if (boardType != null && Board.isMemoBoard(boardType)) {
                            TiaraUtil.click(activity, "CAFE|BOARD_MEMO", "COMMENT_LIST", "comment_upper cancel_btn");
                        } else {
                            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "COMMENT_LIST", "comment_upper cancel_btn");
                        }
                        break;
                    case R.id.navigation_button_refresh:
                        // refresh resets to normal order and clears the adapter before the
                        // mediator reloads.
                        refresh();
                        if (boardType != null && Board.isMemoBoard(boardType)) {
                            TiaraUtil.click(activity, "CAFE|BOARD_MEMO", "COMMENT_LIST", "comment_upper refresh_btn");
                        } else {
                            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "COMMENT_LIST", "comment_upper refresh_btn");
                        }
                        break;
                    case R.id.navigation_title:
                        mediator.onRequestSetNewCommentAlarm();
                        TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "COMMENT_LIST", "comment_upper new_comment_btn");
                        break;
                    default:
                        break;
                }
            }
        });
        cafeLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tab_bar_comment_button_write_comment:
                        showCommentWriteForm();
                        if (boardType != null && Board.isMemoBoard(boardType)) {
                            TiaraUtil.click(activity, "CAFE|BOARD_MEMO", "COMMENT_LIST", "comment_lower comment_btn");
                        } else {
                            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "COMMENT_LIST", "comment_lower comment_btn");
                        }
                        break;
                    case R.id.tab_bar_comment_button_go_article:
                        mediator.onRequestGoArticle();
                        if (boardType != null && Board.isMemoBoard(boardType)) {
                            TiaraUtil.click(activity, "CAFE|BOARD_MEMO", "COMMENT_LIST", "comment_lower original_btn");
                        } else {
                            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "COMMENT_LIST", "comment_lower original_btn");
                        }
                        break;
                    case R.id.tab_bar_comment_button_reverse_list:
                        reverseComments();
                        if (boardType != null && Board.isMemoBoard(boardType)) {
                            TiaraUtil.click(activity, "CAFE|BOARD_MEMO", "COMMENT_LIST", "comment_lower first_btn");
                        } else {
                            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "COMMENT_LIST", "comment_lower first_btn");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        writeForm.setOnKeyboardHideListener(this);
        writeForm.setOnHideListener(this);
        // Must run after the activity has its board; when the activity is not a CommentActivity,
        // or it has no board type, boardType stays null.
        setBoardType();
        list.setOnItemClickListener(this);
        list.setOnScrollListener(this);
        reverseList.setOnItemClickListener(this);
    }

    private void refresh() {
        // Resets to normal order so the reload starts from the default view. Clearing the adapter
        // means an empty reply makes render show the empty state instead of keeping stale rows.
        isReverse = false;
        adapter.clear();
        mediator.refresh(isReverse);
    }

    private void setBoardType() {
        if (activity instanceof CommentActivity) {
            CommentActivity commentActivity = (CommentActivity) activity;
            if (commentActivity.getBoard() != null && commentActivity.getBoard().getBoardType() != null) {
                boardType = commentActivity.getBoard().getBoardType();
            }
        }
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.error_layout_button_back:
                        activity.onBackPressed();
                        break;
                    case R.id.error_layout_button_retry:
                        // Retry keeps the current order, unlike the navigation-bar refresh, which
                        // forces normal order.
                        mediator.refresh(isReverse);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * When everything is already loaded, no reverse fetch is needed and the view just scrolls to
     * the top. Example: 20 rows loaded with totalSize 20 gives goToTop. With 20 of 50 loaded, the
     * reverse order is requested from the mediator.
     */
    private void reverseComments() {
        if (!isReverse && !isFullList()) {
            isReverse = true;
            mediator.load(isReverse);
        } else {
            goToTop();
        }
    }

    private boolean isFullList() {
        // Compares loaded rows with the total from the last render or a local adjustment, so any
        // local count drift changes the result.
        return adapter.getCount() == totalSize;
    }

    private void initAdapter() {
        adapter = new CommentsAdapter();
        list.setAdapter(adapter);
        list.setMoreListListener(moreListListener);
        // Both lists share one adapter, so switching order changes only which list is visible. The
        // adapter's contents are replaced by the next render.
        reverseList.setAdapter(adapter);
        reverseList.setMoreListListener(moreListListener);
    }

    /**
     * Called by the mediator with each page. The page is added as more rows when a MoreListView is
     * in its loading state; otherwise it replaces the list. A null page still lets existing rows
     * stay visible.
     */
    public void render(Comments comments, boolean isReverse) {
        this.isReverse = isReverse;
        this.comments = comments;
        if (comments != null) {
            totalSize = comments.getTotalSize();
            // A board counts as anonymous for display only when it is anonymous and not a Q&A
            // board.
            adapter.setAnonymousBoard(!comments.getBoard().isQABoard() && comments.getBoard().isAnonymous());
            adapter.isReverse(isReverse);
            adapter.initCommentStatus(comments, 100.0);
        }

        // The list stays shown if this page has rows or the adapter already holds rows from
        // earlier pages. Only when both are empty does the empty state appear.
        if ((comments != null && !comments.getComment().isEmpty()) || !adapter.isEmpty()) {
            errorLayout.hide();
            errorscrollView.setVisibility(View.GONE);
            changesListView(isReverse);
            if (comments == null) {
                return;
            }
            setNavigationTitle(comments);
            int viewPosition = 0;
            // During paging, normal order prepends the older page at index 0, while reverse order
            // appends it at the end.
            if (isMoreLoading()) {
                if (isReverse) {
                    adapter.addAll(comments.getComment());
                } else {
                    adapter.insertAll(0, comments.getComment());
                }
                // Offsets the later selection by one row. Example: with a 20-row page, selection
                // goes to 19 after prepending, versus 20 on a fresh load.
                viewPosition = 1;
            } else {
                adapter.clear();
                adapter.addAll(comments.getComment());
                if (isReverse) {
                    goToTop();
                }
            }
            setListLoaction(comments, isReverse, viewPosition);
        } else {
            showEmpty();
        }
    }

    private void showEmpty() {
        cafeLayout.setNavigationBarTitle("댓글");
        errorscrollView.setVisibility(View.VISIBLE);
        errorLayout.show(ErrorLayoutType.EMPTY_COMMENT);
        list.setVisibility(View.GONE);
        reverseList.setVisibility(View.GONE);
    }

    /**
     * Only normal order repositions; in reverse order a fresh load has already been sent to the
     * top. The handler post defers this until after the adapter update has been queued.
     */
    private void setListLoaction(Comments comments, boolean isReverse, int viewPosition) {
        if (!isReverse) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Captures the method's parameters, so the effectively final comments and
                    // viewPosition are read when the Runnable runs.
                    setSelection(comments.getComment().size() - viewPosition);
                }
            });
        }
    }

    private void setNavigationTitle(Comments comments) {
        totalSize = comments.getTotalSize();
        cafeLayout.setNavigationBarTitle("댓글 " + totalSize);
    }

    /**
     * Hides the error views again so callers other than render can switch lists safely on their
     * own.
     */
    private void changesListView(boolean isReverse) {
        errorLayout.hide();
        errorscrollView.setVisibility(View.GONE);
        if (isReverse) {
            list.setVisibility(View.GONE);
            reverseList.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            reverseList.setVisibility(View.GONE);
        }
    }

    public void setMediator(CommentMediator mediator) {
        this.mediator = mediator;
    }

    /**
     * Ends the loading indicator on both lists, since either may have started the fetch.
     */
    public void finishUpdateData() {
        if (isMoreLoading()) {
            list.endLoading();
            reverseList.endLoading();
        }
    }

    /**
     * Being in a loading state on either list is what marks the current render as a page append
     * rather than a full reload.
     */
    private boolean isMoreLoading() {
        return list.isLoading() || reverseList.isLoading();
    }

    public void showCommentWriteForm() {
        // Called before the null check, so the guide is closed even when no data has loaded yet.
        guideManager.stickerGuideForCommentButtonClosed();

        if (comments == null) {
            return;
        }
        // Permission comes from the board's short-comment write permission checked against the
        // member's role code. Without it, a toast is shown and the form stays closed.
        boolean hasWriteCommentRole = RoleHelper.hasRole(comments.getBoard().getShrtcmtwPerm(), comments.getMember().getRolecode());
        if (hasWriteCommentRole) {
            // Acts as a toggle: pressing again while the form is open closes it.
            if (writeLayout.getVisibility() == View.VISIBLE) {
                hideForm();
            } else {
                showWriteForm();
                // Gives the form every loaded row, not just the last page.
                comments.setComment(adapter.getAllItems());
                writeForm.show(comments);
                setNavigation(NavigationBarTemplate.COMMENT_WRITE, "댓글쓰기");
            }
        } else {
            Toast.makeText(activity, "댓글 쓰기 권한이 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    public void showCommentReplyForm(Comment comment, int position) {
        if (comments == null) {
            return;
        }
        boolean hasWriteCommentRole = RoleHelper.hasRole(comments.getBoard().getShrtcmtwPerm(), comments.getMember().getRolecode());
        if (hasWriteCommentRole) {
            if (writeLayout.getVisibility() == View.VISIBLE) {
                hideForm();
            } else {
                showWriteForm();
                comments.setComment(adapter.getAllItems());
                // The reply form is keyed by the parent comment's seq; position is not used.
                writeForm.showReply(comments, comment.getSeq());
                setNavigation(NavigationBarTemplate.COMMENT_WRITE, "답댓글쓰기");
            }
        } else {
            Toast.makeText(activity, "댓글 쓰기 권한이 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    public void showCommentEditForm(Comment comment, int position) {
        if (comments == null) {
            return;
        }
        boolean hasWriteCommentRole = RoleHelper.hasRole(comments.getBoard().getShrtcmtwPerm(), comments.getMember().getRolecode());
        if (hasWriteCommentRole) {
            if (writeLayout.getVisibility() == View.VISIBLE) {
                hideForm();
            } else {
                showWriteForm();
                comments.setComment(adapter.getAllItems());
                // Mutates the passed Comment so its newlines become <br/> tags before the edit
                // form reads the content.
                comment.setContent(comment.getContent().replace("\n", "<br/>"));
                writeForm.showEdit(comments, comment);
                setNavigation(NavigationBarTemplate.COMMENT_WRITE, "댓글수정");
            }
        } else {
            Toast.makeText(activity, "댓글 쓰기 권한이 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    private void setNavigation(NavigationBarTemplate navigationBarTemplate, String title) {
        cafeLayout.setNavigationBar(navigationBarTemplate);
        cafeLayout.setNavigationBarTitle(title);
    }

    private void showWriteForm() {
        cafeLayout.hideTabBar();
        writeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the list-mode bar. The count is added to the title only when positive, so a zero
     * total shows the bare title, while 7 shows the title followed by 7.
     */
    public void hideForm() {
        cafeLayout.showTabBar();
        writeLayout.setVisibility(View.GONE);
        writeForm.hide();
        String title = "댓글";
        if (totalSize > 0) {
            title += " " + totalSize;
        }
        setNavigation(NavigationBarTemplate.COMMENT, title);
    }

    @Override
    public void onKeyboardHide() {
        hideForm();
    }

    @Override
    public void onHideCommentWriteForm() {
        hideForm();
    }

    @Override
    public void requestPageDisable() {
    }

    @Override
    public void requestPageEnable() {
    }

    /**
     * Posts to the list so the move happens after pending layout. Positions of zero or below are
     * ignored, which leaves the list where it is.
     */
    public void setSelection(final int position) {
        if (isReverse) {
            reverseList.post(new Runnable() {
                @Override
                public void run() {
                    if (position > 0) {
                        reverseList.setSelectionFromTop(position, 0);
                    }
                }
            });
        } else {
            list.post(new Runnable() {
                @Override
                public void run() {
                    if (position > 0) {
                        list.setSelectionFromTop(position, 0);
                    }
                }
            });
        }
    }

    public void goToBottom() {
        if (isReverse) {
            reverseList.post(new Runnable() {
                @Override
                public void run() {
                    // The index is read when the Runnable runs, so rows added before then are
                    // included.
                    reverseList.setSelection(adapter.getCount() - 1);
                }
            });
        } else {
            list.post(new Runnable() {
                @Override
                public void run() {
                    list.setSelection(adapter.getCount() - 1);
                }
            });
        }
    }

    public void goToTop() {
        if (isReverse) {
            reverseList.post(new Runnable() {
                @Override
                public void run() {
                    reverseList.setSelectionAfterHeaderView();
                }
            });
        } else {
            list.post(new Runnable() {
                @Override
                public void run() {
                    list.setSelectionAfterHeaderView();
                }
            });
        }
    }

    /**
     * Expects an earlier non-null render, because the member's name and profile image are copied
     * from comments. A seq already in the adapter means an edit; otherwise it is a new reply or a
     * new top-level comment.
     */
    public void updateWriteComment(Comment comment) {
        if (comment == null) {
            return;
        }
        errorLayout.hide();
        errorscrollView.setVisibility(View.GONE);
        changesListView(isReverse);
        comment.setUsername(comments.getMember().getName());
        comment.setUserProfileImg(comments.getMember().getUserProfileImg());
        // INFO : 수정 된 경우와 쓰기를 구별
        int index = adapter.getIndex(comment.getSeq());
        if (index >= 0) {
            updateModify(comment, index);
        } else {
            if (comment.isReply()) {
                updateReply(comment);
            } else {
                updateWrite(comment);
            }
        }
    }

    /**
     * The reply goes after the parent's existing replies. The view then scrolls to the parent, not
     * to the new row.
     */
    private void updateReply(Comment comment) {
        int parIndex = adapter.getIndex(comment.getParseq());
        int insertPosition = findInsertPosition(parIndex);
        adapter.insert(comment, insertPosition);
        totalSize++;
        cafeLayout.setNavigationBarTitle("댓글 " + totalSize);
        setSelection(parIndex);
    }

    /**
     * Scans forward for the next top-level row (parseq 0). Example: parseq values [0,5,5,0] with
     * the parent at 0 return 3. With no later top-level row, it returns the count, which means
     * append.
     */
    private int findInsertPosition(int parPosition) {
        for (int i = parPosition + 1; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getParseq() == 0) {
                return i;
            }
        }
        return adapter.getCount();
    }

    /**
     * Keeps the existing row's new flag and author fields, overriding the member data set in
     * updateWriteComment.
     */
    private void updateModify(Comment comment, int index) {
        Comment item = adapter.getItem(index);
        comment.setNew(item.isNew());
        comment.setUsername(item.getUsername());
        comment.setUserProfileImg(item.getUserProfileImg());
        adapter.replace(comment, index);
        setSelection(index);
    }

    private void updateWrite(Comment comment) {
        // When every row is already loaded, the comment is appended locally and the view scrolls
        // to the bottom. Otherwise a normal-order reload is asked for, because the new comment
        // would fall in an unloaded range.
        if (isFullList(comments)) {
            adapter.add(comment);
            totalSize++;
            cafeLayout.setNavigationBarTitle("댓글 " + totalSize);
            goToBottom();
        } else {
            mediator.load(false);
        }
    }

    public void deleteComment(Comment comment) {
        List<Comment> newComment;
        // A top-level comment that has replies is replaced in place so its replies keep a parent
        // row, and totalSize is not lowered. Any other comment is removed.
        if (comment.getParseq() == 0 && hasChild(comment.getSeq())) {
            newComment = replaceComment(comment);
        } else {
            newComment = deleteComment(comment.getSeq());
        }
        // Keeps the model in step with the adapter for the next form opening.
        comments.setComment(newComment);

        if (adapter.getCount() == 0) {
            showEmpty();
        }
    }

    private boolean hasChild(int seq) {
        return adapter.hasChild(seq);
    }

    /**
     * totalSize and the title are lowered even when the seq is not found (index -1).
     */
    public List<Comment> deleteComment(Integer seq) {
        int index = adapter.getIndex(seq);
        if (index > -1) {
            adapter.remove(index);
        }
        totalSize--;
        cafeLayout.setNavigationBarTitle("댓글 " + totalSize);
        return adapter.getAllItems();
    }

    /**
     * Overwrites the existing row's fields with those of the given comment and sets vldstatus to
     * "1" on that row, which stays in place.
     */
    public List<Comment> replaceComment(Comment comment) {
        int index = adapter.getIndex(comment.getSeq());
        Comment item = adapter.getItem(index);
        item.setContent(comment.getContent());
        item.setUsername(comment.getUsername());
        item.setUserid(comment.getUserid());
        item.setUserProfileImg(comment.getUserProfileImg());
        item.setDownurl(comment.getDownurl());
        item.setSeq(comment.getSeq());
        item.setParseq(comment.getParseq());
        item.setVldstatus("1");
        adapter.replace(item, index);
        return adapter.getAllItems();
    }

    /**
     * Uses the given object's total instead of the locally adjusted totalSize.
     */
    private boolean isFullList(Comments comments) {
        return adapter.getCount() == comments.getTotalSize();
    }

    public void setCommentsItemClickListener(OnCommentsItemClickListener commentsItemClickListener) {
        this.commentsItemClickListener = commentsItemClickListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long positionId) {
        // Looks up the comment by the row id cast to int, not by the click position. The listener
        // is called only when both the comment and a listener exist.
        Comment comment = adapter.getItem((int) positionId);
        if (comment != null && commentsItemClickListener != null) {
            switch (view.getId()) {
                case R.id.item_article_comment_button_profile_img:
                    commentsItemClickListener.onProfileClick(comment);
                    break;
                case R.id.item_article_comment_img_attach:
                    commentsItemClickListener.onAttachImageClick(comment);
                    break;
                default:
                    // A click outside the profile image and the attach image counts as a row click
                    // and passes the same id-derived index.
                    commentsItemClickListener.onCommentsItemClick(comment, (int) positionId);
                    break;
            }
        }
    }

    /**
     * When the write form is open, the attachment is updated and the keyboard raised; otherwise
     * only the attachment is updated.
     */
    public void updateWriteImage(String url) {
        if (isShowingCommentWriteView()) {
            writeForm.updateAttachAndShowKeyboard(url);
        } else {
            writeForm.updateAttach(url);
        }
    }

    public void showErrorLayout(ExceptionCode code) {
        final ErrorLayoutType errorLayoutType = code.getErrorLayoutType();
        showErrorLayout(errorLayoutType);
    }

    /**
     * A null type leaves the screen as it is. Unlike showEmpty, this also hides the tab bar.
     */
    public void showErrorLayout(final ErrorLayoutType errorLayoutType) {
        if (errorLayoutType != null) {
            cafeLayout.setNavigationBarTitle("댓글");
            cafeLayout.hideTabBar();
            errorscrollView.setVisibility(View.VISIBLE);
            errorLayout.show(errorLayoutType);
            list.setVisibility(View.GONE);
            reverseList.setVisibility(View.GONE);
        }
    }

    /**
     * Reflects the new-comment alarm state as the selected state of the title view. It does
     * nothing when the current bar has no title view.
     */
    public void setInterestArticleState(boolean turn) {
        View navigationBar = cafeLayout.getNavigationBar();
        if (navigationBar != null && navigationBar.findViewById(R.id.navigation_title) != null) {
            navigationBar.findViewById(R.id.navigation_title).setSelected(turn);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwards the normal list's scroll state so image loading can be throttled during
        // scrolling.
        ImageLoadController.controlImageLoadOnScroll(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Whether the form is open is judged by the navigation-bar template, not by writeLayout
     * visibility, so the close button and image updates follow the bar mode.
     */
    private boolean isShowingCommentWriteView() {
        return cafeLayout.getCurrentNavigationBarTemplate() == NavigationBarTemplate.COMMENT_WRITE;
    }
}
