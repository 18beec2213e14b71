/*
 * Runs the comment list screen for one article: it fetches comments through CommentsApi, keeps the
 * fetched comments in loadedComments in on-screen order, and pushes each result to
 * CommentsContract.View. Non-memo boards page backward and forward with cmtdepth keys held in
 * prevKey and nextKey, while memo boards fetch the whole list at once and reverse it before use.
 * Each load kind keeps its own Subscription, and a non-null, still-subscribed one makes a repeated
 * call return early. reset() cancels them all and clears the list and keys. setArticleAndComment
 * must run before any method that reads article, and search results are merged through
 * commentsConcatToPrev/Next together with the isCommentCleared flag.
 */
package net.daum.android.cafe.activity.comment;

import android.content.Context;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.SpamInfo;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil_;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.function.Consumer;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Every network result is observed on the Android main thread, so the fields below are written
 * from subscriber callbacks on that thread.
 */
class CommentsPresenter implements CommentsContract.Presenter {
    private final Context context;
    private final CommentsContract.View view;
    /**
     * Taken once per presenter from the factory and used by every request here.
     */
    private final CommentsApi api = RetrofitServiceFactory.getCommentsApi();
    private CafeInfo cafeInfo;
    private Board board;
    private ArticleInfo article;
    /**
     * Stays null until loadInterested succeeds, and toggleInterested does nothing while it is
     * null.
     */
    private InterestArticleResult lastInterested;
    /**
     * Each load direction has its own subscription, so a previous-page load and a next-page load
     * may be in flight at the same time.
     */
    private Subscription targetSubscription;
    private Subscription nextSubscription;
    private Subscription prevSubscription;
    private Subscription memoSubscription;
    /**
     * A cmtdepth key has three states: "" after reset means nothing is known yet, null means that
     * end of the thread is already loaded, and any other value is the key for the next request in
     * that direction.
     */
    private String nextKey;
    private String prevKey;
    /**
     * Latest response, used by the menu and the write, reply and edit forms; those return early
     * while it is null.
     */
    private Comments lastResponse;
    /**
     * Seq of the comment to jump to; 0 means none, and indexOfComment never matches 0.
     */
    private int targetId;
    /**
     * Set after an interest toggle, a delete or a write, then handed to setResult and showArticle
     * so the caller can tell that something changed.
     */
    private boolean modified;
    /**
     * Set by the concat helpers when a fetched list does not overlap loadedComments and the list
     * was emptied; searchResult and the key setters read it, and searchResult clears it.
     */
    private boolean isCommentCleared;
    private Subscription imageCommentSubscription;
    private final List<Comment> loadedComments = new ArrayList<>();
    /**
     * Page size sent with every previous-page and next-page request.
     */
    private static final int COUNT_PER_REQ = 100;

    CommentsPresenter(Context context, CommentsContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setArticleAndComment(ArticleInfo info, int targetId) {
        // Only the article, target and modified flag are replaced here; any loaded comments stay
        // until the next reset.
        article = info;
        this.targetId = targetId;
        modified = false;
    }

    @Override
    public void loadInterested() {
        // The identifiers are captured up front so the result is tagged with the article it was
        // requested for, even if article changes before the response arrives.
        final String grpcode = article.getGrpcode();
        final String fldid = article.getFldid();
        final String dataid = article.getDataid();
        // Errors are dropped on purpose, which leaves lastInterested unset and makes
        // toggleInterested do nothing.
        api.getInterested(grpcode, fldid, dataid)
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(interested -> {
                    lastInterested = interested;
                    lastInterested.setArticleInfo(grpcode, fldid, dataid);
                    view.setInterested(interested.isOn());
                }, e -> {
                    // do nothing
                });
    }

    @Override
    public void toggleInterested() {
        if (article == null || lastInterested == null) {
            return;
        }
        // Requests the opposite of the current state: "ON" when it is off, otherwise "OFF". The
        // local state flips only after the server accepts.
        api.setInterested(article.getGrpcode(),
                article.getFldid(),
                article.getDataid(),
                lastInterested.isOff() ? "ON" : "OFF")
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(interestA -> {
                    modified = true;
                    lastInterested.toggleTurn();
                    view.setInterested(lastInterested.isOn());
                    view.showToast(lastInterested.getDisplayToastMessage(context));
                    // The updated result is posted on the app's event bus so other screens can
                    // pick up the new state.
                    Bus.get().post(lastInterested);
                }, e -> {
                    // A NestedCafeException carries a server message, which is shown as is; any
                    // other error shows the generic failure string.
                    if (e instanceof NestedCafeException) {
                        view.showToast(((NestedCafeException) e).getNestException().getResultMessage());
                    } else {
                        view.showToast(R.string.InterestArticleSettingFragment_failed_to_set_interest_article);
                    }
                });
    }

    @Override
    public void loadComments() {
        // Clearing first means any stale response in flight cannot append to the new list.
        reset();
        if (targetId != 0) {
            toTargetComment();
        } else {
            toLastComment();
        }
    }

    @Override
    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    /**
     * Cancels all five subscriptions before clearing, so a late response cannot write into the
     * emptied list. The keys become "" rather than null, so toFirstComment and toLastComment treat
     * neither end as loaded.
     */
    private void reset() {
        if (targetSubscription != null) {
            targetSubscription.unsubscribe();
        }
        if (prevSubscription != null) {
            prevSubscription.unsubscribe();
        }
        if (nextSubscription != null) {
            nextSubscription.unsubscribe();
        }
        if (memoSubscription != null) {
            memoSubscription.unsubscribe();
        }
        if (imageCommentSubscription != null) {
            imageCommentSubscription.unsubscribe();
        }
        loadedComments.clear();
        lastResponse = null;
        prevKey = nextKey = "";
    }

    private void toTargetComment() {
        // If the target is already in the list, the view only scrolls; otherwise a page around it
        // is fetched.
        final int index = indexOfComment(loadedComments, targetId);
        if (index >= 0) {
            view.showCommentToTop(index, true);
        } else {
            reset();
            // Runs after the load and scrolls to the target, or to the last item when the target
            // is not in the page.
            Runnable callback = () -> showCommentToTop(loadedComments, targetId);
            if (isMemoBoard()) {
                loadMemo(callback);
            } else {
                loadTarget(callback);
            }
        }
    }

    @Override
    public void toFirstComment() {
        Runnable callback = () -> view.showCommentToTop(0, false);
        // On memo boards any loaded comment means the whole list is present. On other boards,
        // prevKey == null means the earliest page is already loaded.
        boolean loaded = isMemoBoard() ? !loadedComments.isEmpty() : prevKey == null;
        if (loaded) {
            callback.run();
        } else {
            reset();
            if (isMemoBoard()) {
                loadMemo(callback);
            } else {
                // After reset nextKey is "", so loadNext sends an empty key and the response
                // starts from the first comment.
                loadNext(callback);   // 오름차순 로드
            }
        }
    }

    @Override
    public void toLastComment() {
        // The size is read when the callback runs, so it points at the last item of the list as it
        // stands after the load.
        Runnable callback = () -> view.scrollImmediateToItemBottom(loadedComments.size() - 1);
        boolean loaded = isMemoBoard() ? !loadedComments.isEmpty() : nextKey == null;
        if (loaded) {
            callback.run();
        } else {
            reset();
            if (isMemoBoard()) {
                loadMemo(callback);
            } else {
                // prevKey is "" after reset rather than null, so loadPrevious passes its null
                // check and fetches the newest page.
                loadPrevious(callback);  // 내림차순 로드
            }
        }
    }

    private void loadTarget(Runnable callback) {
        // When the nested exception carries internal result code "60005", the
        // comments_delete_comment_toast message is shown and the list falls back to the latest
        // comments. Any other error goes to onLoadFail.
        loadTarget(targetId, callback, e -> {
            if (e instanceof NestedCafeException && "60005".equals(((NestedCafeException) e).getInternalResultCode())) {
                view.showToast(R.string.comments_delete_comment_toast);
                toLastComment();
            } else {
                onLoadFail(e);
            }
        });
    }

    private void loadTarget(int targetId, Runnable callback) {
        loadTarget(targetId, callback, this::onLoadFail);
    }

    /**
     * Returns without a request, and without running the callback, when a target load is in flight
     * or targetId is 0. The targetId parameter hides the field, so callers may load around any
     * seq.
     */
    private void loadTarget(int targetId, Runnable callback, Consumer<Throwable> onError) {
        if (targetSubscription != null && !targetSubscription.isUnsubscribed()) {
            return;
        }
        if (targetId == 0) {
            return;
        }

        // doOnSuccess runs before the subscriber adds the comments, so onLoadEnd sees the same
        // empty or non-empty list that onLoadStart saw and hides the same indicator it showed.
        targetSubscription = api.getTargetComments(article.getGrpcode(),
                article.getFldid(),
                article.getDataid(),
                targetId)
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> onLoadStart(false))
                .doOnSuccess(comments -> onLoadEnd(false))
                .doOnError(e -> onLoadEnd(false))
                .subscribe(comments -> {
                    moveToTargetComment(comments);
                    if (callback != null) {
                        callback.run();
                    }
                }, onError::accept);
    }

    @Override
    public void toTargetIdWithComments(int targetId, Comments comments) {
        // Uses comments the caller already holds, so no request is made.
        this.targetId = targetId;
        moveToTargetComment(comments);
        showCommentToTop(loadedComments, targetId);
    }

    /**
     * Replaces the whole list with the page around the target. Each key is set only if the
     * response reports more comments in that direction; otherwise it becomes null, marking that
     * end as loaded.
     */
    private void moveToTargetComment(Comments lastResponse) {
        List<Comment> comments = lastResponse.getComment();
        prevKey = lastResponse.hasPrev() ? lastResponse.getFirstCmtdepth() : null;
        nextKey = lastResponse.hasNext() ? lastResponse.getLastCmtdepth() : null;
        this.lastResponse = lastResponse;
        loadedComments.clear();
        loadedComments.addAll(comments);
        // Always passes isFirstLoaded true, so the view replaces its contents instead of
        // prepending or appending.
        onLoaded(lastResponse, true, false);
    }

    private void showCommentToTop(List<Comment> comments, int targetId) {
        int index = indexOfComment(comments, targetId);
        // If the target is not found, the last loaded item is used; on an empty list this gives
        // -1.
        if (index == -1) {
            index = comments.size() - 1;
        }
        view.showCommentToTop(index, true);
    }

    @Override
    public void loadPrevious() {
        // Memo boards have no backward paging because loadMemo already fetches every comment.
        if (!isMemoBoard()) {
            loadPrevious(null);
        }
    }

    private void loadPrevious(Runnable callback) {
        if (prevSubscription != null && !prevSubscription.isUnsubscribed()) {
            return;
        }
        // A null prevKey means the earliest comment is already loaded, so there is nothing to
        // fetch.
        if (prevKey == null) {
            return;
        }

        prevSubscription = api.getPreviousComments(article.getGrpcode(),
                article.getFldid(),
                article.getDataid(),
                COUNT_PER_REQ,
                prevKey)
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> onLoadStart(true))
                .doOnSuccess(comments -> onLoadEnd(true))
                .doOnError(e -> onLoadEnd(true))
                .subscribe(res -> {
                    prevKey = res.hasPrev() ? res.getFirstCmtdepth() : null;
                    // An empty nextKey becomes null. After a reset this first backward load starts
                    // at the newest comment, so nothing lies after it. A real key is kept.
                    nextKey = CafeStringUtil.isNotEmpty(nextKey) ? nextKey : null;
                    lastResponse = res;
                    boolean isFirstLoaded = loadedComments.isEmpty();
                    // Older comments go in at index 0 so the list keeps its on-screen order.
                    loadedComments.addAll(0, res.getComment());
                    onLoaded(res, isFirstLoaded, true);
                    if (callback != null) {
                        callback.run();
                    }
                }, this::onLoadFail);
    }

    @Override
    public void loadNext() {
        if (isMemoBoard()) {
            // Memo boards have no next key, so the whole list is fetched again and only the new
            // tail is kept.
            loadNextMemo(null);
        } else {
            loadNext(null);
        }
    }

    /**
     * Unlike loadPrevious there is no null-key check, so loading at the bottom can still fetch
     * comments added after the last page.
     */
    private void loadNext(Runnable callback) {
        if (nextSubscription != null && !nextSubscription.isUnsubscribed()) {
            return;
        }

        String cmtDepth = nextKey;
        // When nextKey is null, the request continues from the cmtdepth of the last loaded
        // comment. For example, with a last comment at cmtdepth X the server is asked for comments
        // after X. An empty list sends "".
        if (cmtDepth == null) {
            int size = loadedComments.size();
            if (size > 0) {
                cmtDepth = loadedComments.get(size - 1).getCmtdepth();
            } else {
                cmtDepth = "";
            }
        }

        nextSubscription = api.getNextComments(article.getGrpcode(),
                article.getFldid(),
                article.getDataid(),
                COUNT_PER_REQ,
                cmtDepth)
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> onLoadStart(false))
                .doOnSuccess(comments -> onLoadEnd(false))
                .doOnError(e -> onLoadEnd(false))
                .subscribe(res -> {
                    // An empty prevKey becomes null, because a load started from an empty key
                    // begins at the first comment.
                    prevKey = CafeStringUtil.isNotEmpty(prevKey) ? prevKey : null;
                    nextKey = res.hasNext() ? res.getLastCmtdepth() : null;
                    lastResponse = res;
                    boolean isFirstLoaded = loadedComments.isEmpty();
                    loadedComments.addAll(res.getComment());
                    onLoaded(res, isFirstLoaded, false);
                    if (callback != null) {
                        callback.run();
                    }
                }, this::onLoadFail);
    }

    /**
     * Shares memoSubscription with loadNextMemo, so the two never run at the same time.
     */
    private void loadMemo(Runnable callback) {
        if (memoSubscription != null && !memoSubscription.isUnsubscribed()) {
            return;
        }

        memoSubscription = api.getMemoComments(article.getGrpcode(),
                article.getFldid(),
                article.getDataid())
                .map(Validator::validate)
                .map(comments -> {
                    // inverse
                    List<Comment> ds = new ArrayList<>(comments.getComment());
                    // The list is copied into a new ArrayList before reversing, so the list inside
                    // the response object is not reordered in place.
                    Collections.reverse(ds);
                    comments.setComment(ds);
                    return comments;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> onLoadStart(false))
                .doOnSuccess(comments -> onLoadEnd(false))
                .doOnError(e -> onLoadEnd(false))
                .subscribe(res -> {
                    // A memo list is complete, so both ends are marked as loaded.
                    prevKey = null;
                    nextKey = null;
                    lastResponse = res;
                    loadedComments.clear();
                    loadedComments.addAll(res.getComment());
                    onLoaded(res, true, false);
                    if (callback != null) {
                        callback.run();
                    }
                }, this::onLoadFail);
    }

    /**
     * Fetches the whole memo list again and keeps only the comments after the current last one.
     * The reverse must run before commentsConcatToNext because that step compares against the tail
     * of loadedComments.
     */
    private void loadNextMemo(Runnable callback) {
        if (memoSubscription != null && !memoSubscription.isUnsubscribed()) {
            return;
        }

        memoSubscription = api.getMemoComments(article.getGrpcode(),
                article.getFldid(),
                article.getDataid())
                .map(Validator::validate)
                .map(comments -> {
                    // inverse
                    List<Comment> ds = new ArrayList<>(comments.getComment());
                    Collections.reverse(ds);
                    comments.setComment(ds);
                    return comments;
                })
                .map(this::commentsConcatToNext)    // 새로운 추가된 코멘트만 판별 하여 처리
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> onLoadStart(false))
                .doOnSuccess(comments -> onLoadEnd(false))
                .doOnError(e -> onLoadEnd(false))
                .subscribe(res -> {
                    prevKey = null;
                    nextKey = null;
                    lastResponse = res;
                    // If the concat step found no overlap, it has already emptied loadedComments,
                    // so this is true and the view replaces its contents with the full list.
                    boolean isFirstLoaded = loadedComments.isEmpty();
                    loadedComments.addAll(res.getComment());
                    onLoaded(res, isFirstLoaded, false);
                    if (callback != null) {
                        callback.run();
                    }
                }, this::onLoadFail);
    }

    private void onLoadStart(boolean isPrev) {
        // With nothing on screen the full refresh indicator is used; otherwise a spinner appears
        // at the end being loaded.
        if (loadedComments.isEmpty()) {
            view.showRefreshIndicator();
        } else {
            if (isPrev) {
                view.showPreviousLoading();
            } else {
                view.showNextLoading();
            }
        }
    }

    private void onLoadEnd(boolean isPrev) {
        if (loadedComments.isEmpty()) {
            view.hideRefreshIndicator();
        } else {
            if (isPrev) {
                view.hidePreviousLoading();
            } else {
                view.hideNextLoading();
            }
        }
    }

    private void showProgress() {
        view.showRefreshIndicator();
    }

    private void hideProgress() {
        view.hideRefreshIndicator();
    }

    private void onLoaded(Comments comments, boolean isFirstLoaded, boolean isPrev) {
        final List<Comment> commentList = comments.getComment();
        // cafeInfo and board are refreshed from every response; openSpamReport and
        // convertArticleFromArticleInfo read them later.
        cafeInfo = comments.getCafeInfo();
        board = comments.getBoard();
        view.setTiaraSection(board);
        final int totalSize = comments.getTotalSize();
        view.setTitleWithCommentCount(totalSize);
        view.setViewTypeMemo(board);
        // A total of 0 shows the empty state and skips handing any list to the view.
        if (totalSize == 0) {
            view.showEmpty();
        } else {
            Article newArticle = comments.getArticle();
            Member newMember = comments.getMember();
            boolean isPopular = "POPULAR".equals(article.getMode());
            boolean hasFirstComment = comments.hasFirstComment();
            // The first load replaces the view's list; later loads prepend or append. Only the
            // full and previous cases pass hasFirstComment.
            if (isFirstLoaded) {
                view.showComments(commentList, newArticle, board, newMember, isPopular, hasFirstComment);
            } else {
                if (isPrev) {
                    view.showPreviousComments(commentList, newArticle, board, newMember, isPopular, hasFirstComment);
                } else {
                    view.showNextComments(commentList, newArticle, board, newMember, isPopular);
                }
            }
        }
        // Every caller assigns lastResponse before calling onLoaded, so the button reflects this
        // response.
        view.setEnableCommentWriteButton(hasCommentWritePermission(lastResponse));
    }

    /**
     * Requires the member's role to meet the board's comment-write permission. For a hidden
     * article at least one more condition must hold: the member is an admin, has a rolecode of 31
     * or more and matches the board's userid, or wrote the article. For example, a hidden article
     * with rolecode "20", no admin flag and another author gives false. parseInt runs only when
     * the article is hidden and the member is not an admin.
     */
    private boolean hasCommentWritePermission(Comments comments) {
        Board board = comments.getBoard();
        Member member = comments.getMember();
        Article article = comments.getArticle();
        return RoleHelper.hasRole(board.getShrtcmtwPerm(), member.getRolecode())
                && (!article.getHidden()
                || member.isAdmin()
                || (Integer.parseInt(member.getRolecode()) >= 31 && member.getUserid().equals(board.getUserid()))
                || article.getUserid().equals(member.getUserid()));
    }

    private void onCommentImageLoadFail(Throwable e) {
        showToastCommentImageLoadFailed();
    }

    private void showToastCommentImageLoadFailed() {
        // Also hides the refresh indicator shown by openCommentImageViewer, so the failure path
        // does not leave it spinning.
        ToastUtil.showToast(context, R.string.NewImageViewerActivity_toast_api_failed);
        hideProgress();
    }

    private void onLoadFail(Throwable e) {
        ExceptionCode errorCode;
        // An Exception is mapped to an ExceptionCode, and the non-member comment-read popup is
        // swapped for the popular-article variant in POPULAR mode. A Throwable that is not an
        // Exception becomes the internal-error code.
        if (e instanceof Exception) {
            errorCode = ExceptionCode.getExceptionCode((Exception) e);
            if (errorCode == ExceptionCode.MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP) {
                if ("POPULAR".equals(article.getMode())) {
                    errorCode = ExceptionCode.MCAFE_MEMBER_POPULAR_NOTMEMBER_POPUP;
                }
            }
        } else {
            errorCode = ExceptionCode.MCAFE_INTERNAL_ERROR;
        }
        // -1 is passed as the count to mark the title as having no valid total.
        view.setTitleWithCommentCount(-1);
        view.showError(errorCode);
    }

    @Override
    public void refresh() {
        // Clearing first leaves both keys at "", so toLastComment always fetches the newest page
        // again.
        reset();
        toLastComment();
    }

    /**
     * Applies a comment search result to the loaded comments.
     *
     * @param isSearchPrev seq 보다 이전에 있는 결과 값들 이면 true
     */
    @Override
    public void searchResult(Comments comments, boolean isSearchPrev) {
        Comments newComments;
        if (isSearchPrev) {
            // The overlap with loadedComments is trimmed off first; when there is no overlap the
            // list is emptied, and the result is then prepended to it.
            newComments = commentsConcatToPrev(comments);
            loadedComments.addAll(0, newComments.getComment()); // 기존에 들고 있던 데이터 에 넣어 줌.

            setKeyForSearchPrev(newComments.getFirstCmtdepth(), newComments.hasFirstComment());
        } else {
            newComments = commentsConcatToNext(comments);
            loadedComments.addAll(newComments.getComment());

            setKeyForSearchNext(newComments.getLastCmtdepth(), newComments.hasFirstComment());
        }

        // The trimmed response becomes lastResponse, so the forms and the menu use its board and
        // member.
        lastResponse = newComments;
        view.showSearchCommentsToAdapter(newComments.getComment(), isSearchPrev, isCommentCleared, newComments.hasFirstComment());
        view.setSearchInfo(newComments.getTargetCmtdataId());
        // The flag applies to one merge only and is cleared once the view has been told.
        isCommentCleared = false;
    }

    /**
     * hasFirstComment true makes prevKey null, marking the top as loaded; otherwise a key is
     * needed for the next backward page.
     */
    private void setKeyForSearchPrev(String firstCmtDepth, boolean hasFirstComment) {
        // local comments were replaced by the search result
        if (isCommentCleared) {
            prevKey = hasFirstComment ? null : firstCmtDepth;
            // After a clear the list holds only the search result, so its last item supplies the
            // forward key; an empty list gives null.
            nextKey = getCmtDepthFromIndex(loadedComments.size() - 1);
        } else {
            // search result was prepended to the loaded comments
            prevKey = hasFirstComment ? null : getCmtDepthFromIndex(firstCmtDepth, 0);
            nextKey = getCmtDepthFromIndex(nextKey, loadedComments.size() - 1);
        }
    }

    /**
     * Mirrors setKeyForSearchPrev for a result appended after the loaded comments.
     */
    private void setKeyForSearchNext(String lastCmtDepth, boolean hasFirstComment) {
        if (isCommentCleared) {
            // After a clear the list holds only the search result, so the key for older comments
            // comes from its first item.
            prevKey = hasFirstComment ? null : getCmtDepthFromIndex(0);
            nextKey = lastCmtDepth;
        } else {
            prevKey = hasFirstComment ? null : getCmtDepthFromIndex(prevKey, 0);
            // The result's last cmtdepth is used when present; otherwise the last loaded comment's
            // key is used.
            nextKey = getCmtDepthFromIndex(lastCmtDepth, loadedComments.size() - 1);
        }
    }

    /**
     * A non-empty key wins; otherwise the cmtdepth of the loaded comment at index is used.
     */
    private String getCmtDepthFromIndex(String cpmtDepth, int index) {
        return CafeStringUtil.isNotEmpty(cpmtDepth) ? cpmtDepth : getCmtDepthFromIndex(index);
    }

    private String getCmtDepthFromIndex(int index) {
        // Callers pass only 0 or size - 1, so the index is never negative once the list is
        // non-empty; an empty list or an index past the end gives null.
        if (loadedComments.size() == 0 || (loadedComments.size() <= index)) {
            return null;
        }

        Comment comment = loadedComments.get(index);
        return comment != null ? comment.getCmtdepth() : null;
    }

    /**
     * ListView에 첫번째 아이템의 이전 리스트가 추가됨을 확인 하여
     * 기존에 들고 있던 새로운 결과 값들을 제외 하고 다시 붙이는 함수
     */
    private Comments commentsConcatToPrev(Comments curResult) {
        // With nothing loaded, or an empty result, there is nothing to trim and the result is
        // returned unchanged.
        if (loadedComments.isEmpty()) {
            return curResult;
        }

        List<Comment> commentList = curResult.getComment();
        if (commentList.isEmpty()) {
            return curResult;
        }

        // Looks for the first loaded comment inside the result. For example, result seqs [5, 6, 7,
        // 8] and loaded head 7 give matcher 2, keeping [5, 6].
        int matcher = indexOfComment(commentList, loadedComments.get(0).getSeq());
        if (matcher > 0) {
            // The kept list is every comment before the match, wherever the match falls.
            curResult.setComment(commentList.subList(0, matcher));
        } else {
            // With no usable match the result replaces the local list instead of being joined to
            // it, and the flag tells searchResult and the key setters.
            loadedComments.clear();
            isCommentCleared = true;
        }
        return curResult;
    }

    private Comments commentsConcatToNext(Comments curResult) {
        if (loadedComments.isEmpty()) {
            return curResult;
        }

        List<Comment> commentList = curResult.getComment();
        if (commentList.isEmpty()) {
            return curResult;
        }

        // Looks for the last loaded comment, searching from the end of the result.
        int matcher = lastIndexOfComment(commentList, loadedComments.get(loadedComments.size() - 1).getSeq());
        if (matcher >= 0) {
            int size = commentList.size();
            // For example, result seqs [5, 6, 7, 8] with loaded tail 6 give matcher 1 and keep [7,
            // 8]. Tail 8 gives matcher 3, which equals size - 1, so the kept list is empty.
            curResult.setComment(matcher < size - 1 ? commentList.subList(matcher + 1, size) : Collections.<Comment>emptyList());
        } else {
            // No overlap: the local list is emptied so the full result can replace it.
            loadedComments.clear();
            isCommentCleared = true;
        }
        return curResult;
    }

    @Override
    public void join() {
        ((CommentsActivity) context).startJoinActivity(article.getGrpcode());
    }

    @Override
    public void back() {
        view.goBack();
    }

    @Override
    public void updateResult() {
        view.setResult(article, modified);
    }

    @Override
    public void openArticle() {
        view.showArticle(article, modified);
    }

    @Override
    public void openProfile(Comment comment) {
        // Deleted comments and comments with an empty username have no profile to open, so the
        // call does nothing.
        if (RoleHelper.isDeletedComment(comment) || CafeStringUtil.isEmpty(comment.getUsername())) {
            return;
        }
        view.showProfile(comment, article);
    }

    @Override
    public void openCommentImageViewer(final Comment item) {
        // A second tap while the request is in flight is ignored.
        if (imageCommentSubscription != null && !imageCommentSubscription.isUnsubscribed()) {
            return;
        }

        imageCommentSubscription = api.getImageComments(article.getGrpcode(),
                article.getFldid(),
                article.getDataid())
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showProgress)
                .doOnSuccess(comments -> hideProgress())
                .subscribe(res -> {
                    // A null or empty response counts as a failure and gets the same toast as an
                    // error.
                    if (res == null || res.getComment() == null || res.getComment().size() < 1) {
                        showToastCommentImageLoadFailed();
                    } else {
                        view.showImageComments(res.getComment(), item, convertArticleFromArticleInfo());
                    }
                }, this::onCommentImageLoadFail);
    }

    @NonNull
    protected Article convertArticleFromArticleInfo() {
        Article a = new Article();
        a.setCafeInfo(cafeInfo);
        a.setFldid(article.getFldid());
        a.setDataid(Integer.valueOf(article.getDataid()));
        a.setMode(article.getMode());
        return a;
    }

    @Override
    public void openAttachMovie(Comment item) {
        view.showVideo(item);
    }

    @Override
    public void openSpamReport(Comment item) {
        // cafeInfo is set only by onLoaded, so this needs a finished load.
        SpamInfo spamInfo = new SpamInfo(cafeInfo.getGrpid(),
                article.getFldid(),
                article.getDataid());
        view.showSpamReport(item, spamInfo);
    }

    @Override
    public void openMenu(Comment item) {
        if (lastResponse == null) {
            return;
        }
        // Article, board and member come from the server response, while the popular flag comes
        // from the article this screen was opened with.
        Article article = lastResponse.getArticle();
        Board board = lastResponse.getBoard();
        Member member = lastResponse.getMember();
        boolean isPopular = "POPULAR".equals(this.article.getMode());
        view.showMenu(item, article, board, member, isPopular);
    }

    @Override
    public void openWriteForm() {
        if (lastResponse == null) {
            return;
        }
        Board board = lastResponse.getBoard();
        Member member = lastResponse.getMember();
        // The write form is offered only when the member's role meets the board's comment-write
        // permission.
        if (RoleHelper.hasRole(board.getShrtcmtwPerm(), member.getRolecode())) {
            // lastResponse gets the live loadedComments list itself rather than a copy, so the
            // form sees every loaded comment.
            lastResponse.setComment(loadedComments);
            view.showWriteForm(lastResponse);
        } else {
            view.showToast(R.string.comments_no_exists_comment);
        }
    }

    @Override
    public void openReplyForm(Comment item) {
        if (lastResponse == null) {
            return;
        }
        Board board = lastResponse.getBoard();
        Member member = lastResponse.getMember();
        if (RoleHelper.hasRole(board.getShrtcmtwPerm(), member.getRolecode())) {
            lastResponse.setComment(loadedComments);
            view.showReplyForm(lastResponse, item);
        } else {
            view.showToast(R.string.comments_no_exists_comment);
        }
    }

    @Override
    public void openEditForm(Comment item) {
        if (lastResponse == null) {
            return;
        }
        Board board = lastResponse.getBoard();
        Member member = lastResponse.getMember();
        if (RoleHelper.hasRole(board.getShrtcmtwPerm(), member.getRolecode())) {
            String content = item.getContent();
            // Newlines become <br/> on the Comment object itself, so the item held in the list is
            // changed as well.
            content = content.replace("\n", "<br/>");
            item.setContent(content);
            lastResponse.setComment(loadedComments);
            view.showEditForm(lastResponse, item);
        } else {
            view.showToast(R.string.CommentWriteView_toast_no_perm_edit_comment);
        }
    }

    @Override
    public void closeWriteForm() {
        if (lastResponse == null) {
            return;
        }
        view.hideWriteForm();
        // Puts back the total count from the last response after the form closes.
        view.setTitleWithCommentCount(lastResponse.getTotalSize());
    }

    @Override
    public void delete(Comment targetComment) {
        if (lastResponse == null) {
            return;
        }
        // Only opens the confirmation dialog; submitDelete sends the request.
        view.showDeleteDialog(targetComment, article);
    }

    @Override
    public void copy(Comment target) {
        String content = target.getContent();
        int message = R.string.comment_copy_message;
        if (CafeStringUtil.isEmpty(content)) {
            message = R.string.comment_copy_message_empty;
        } else {
            ClipBoardUtil_.getInstance_(context).copy(content);
        }
        view.showToast(message);
    }

    @Override
    public void submitDelete(WriteCommentEntity entity) {
        String grpcode = entity.getGrpcode();
        String fldid = entity.getFldid();
        String dataid = entity.getDataid();
        int seq = entity.getSeq();
        Single<Comments> listSingle = api.deleteComment(
                grpcode,
                fldid,
                dataid,
                seq == 0 ? null : Integer.toString(seq)).map(Validator::validate);

        if (isMemoBoard()) {
            listSingle = listSingle.map(comments -> {
                // inverse
                List<Comment> ds = new ArrayList<>(comments.getComment());
                Collections.reverse(ds);
                comments.setComment(ds);
                return comments;
            });
        }

        // The returned comments are not read; the list is reloaded around a neighbouring comment
        // instead.
        listSingle.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    modified = true;
                    // Picks the comment after the deleted one, or the one before it when the
                    // deleted comment was last. For example, with 5 loaded and index 4, moveTo
                    // becomes 5, which is out of range, and falls back to 3. A seq that is not
                    // found gives index -1 and moveTo 0.
                    int index = indexOfComment(loadedComments, seq);
                    int moveTo = index + 1;
                    if (moveTo >= loadedComments.size()) {
                        moveTo = index - 1;
                    }
                    Comment next = null;
                    if (moveTo >= 0) {
                        next = loadedComments.get(moveTo);
                    }
                    int nextId = 0;
                    if (next != null && !next.isDeleted()) {
                        nextId = next.getSeq();
                    }

                    // With no live neighbour the list falls back to the newest comments; otherwise
                    // a memo list is reloaded whole, or a page is loaded around the neighbour.
                    if (nextId == 0) {
                        refresh();
                    } else {
                        if (isMemoBoard()) {
                            loadMemo(null);
                        } else {
                            loadTarget(nextId, null);
                        }
                    }
                }, this::onSubmitFail);
    }

    private void onSubmitFail(Throwable e) {
        if (e instanceof Exception) {
            ExceptionCode code = ExceptionCode.getExceptionCode((Exception) e);
            // The write-restriction code gets its own string; every other error shows the server's
            // internal message or the exception's localized message.
            if (ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION.equals(code)) {
                view.showToast(R.string.MSLEEP_CAFE_WRITE_RESTRICTION);
                return;
            }
        }
        String msg = e instanceof NestedCafeException ?
                ((NestedCafeException) e).getInternalResultMessage() : e.getLocalizedMessage();
        view.showToast(msg);
    }

    @Override
    public void trackPageView() {
        Map<String, String> customProps = new HashMap<>();
        String grpcode = article.getGrpcode();
        // A null grpcode is sent as "" so the property map always has the key.
        customProps.put("grpcode", grpcode != null ? grpcode : "");
        customProps.put("fldid", article.getFldid());
        customProps.put("datanum", article.getDataid());
        // The page name depends on whether the board is a memo board or a general one.
        String event = BoardTypeUtils.isMemo(article.getMode()) ? "MEMO" : "GENERAL";
        TiaraUtil.pageViewWithQuery(context, "CAFE|BOARD_" + event, "COMMENT_LIST", customProps);
    }

    @Override
    public void trackClickEvent(String clickCopy, String button) {
        TiaraUtil.click(context, clickCopy, "COMMENT_LIST", button);
    }

    @Override
    public void refreshAfterWriteSuccess(int targetSeq, CommentInputData data, boolean isEdit) {
        modified = true;
        // An edit jumps to the edited comment's own seq, while a new comment jumps to targetSeq.
        int seq = isEdit ? data.getSeq() : targetSeq;
        // A seq of 0 gives no comment to show, so the list reloads at the newest comments.
        if (seq == 0) {
            refresh();
        } else {
            if (isMemoBoard()) {
                // The callback runs only if the load actually starts; an in-flight memo or target
                // request makes the call return without scrolling.
                loadMemo(() -> {
                    int index = indexOfComment(loadedComments, seq);
                    view.showCommentInViewport(index);
                });
            } else {
                loadTarget(seq, () -> {
                    int index = indexOfComment(loadedComments, seq);
                    view.showCommentInViewport(index);
                });
            }
        }
    }

    @Override
    public void foldKeyboard() {
        view.foldKeyboard();
    }

    private boolean isMemoBoard() {
        // Reads article.getMode(), so article must already be set.
        return BoardTypeUtils.isMemo(article.getMode());
    }

    /**
     * A seq of 0 or below never matches and gives -1, and the first match from the front wins.
     */
    private static int indexOfComment(List<Comment> data, int seq) {
        if (seq > 0) {
            int s = data.size();
            for (int i = 0; i < s; i++) {
                Comment comment = data.get(i);
                if (comment.getSeq() == seq) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same rule as indexOfComment, but the last match wins because the scan starts from the end.
     */
    private static int lastIndexOfComment(List<Comment> data, int seq) {
        if (seq > 0) {
            for (int i = data.size() - 1; i >= 0; i--) {
                Comment comment = data.get(i);
                if (comment.getSeq() == seq) {
                    return i;
                }
            }
        }
        return -1;
    }
}
