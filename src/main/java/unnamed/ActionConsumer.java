/*
 * Runs one of many follow-up steps after an RxJava call finishes, chosen by typeId and fed by two
 * values captured when the consumer is built. accept casts obj and arg to the types that its
 * branch expects, then uses them together with the emitted value, which is a response object or a
 * Throwable, to update view models, presenters, views or callbacks. The caller must pair each
 * typeId with the matching obj and arg types, because every branch casts without checking and a
 * mismatch throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Consumer;


import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.R;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListViewModel;
import net.daum.android.cafe.activity.cafe.home.base.BlockEvent;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel;
import net.daum.android.cafe.activity.myfeed.bookmark.DeleteApiSuccess;
import net.daum.android.cafe.activity.myfeed.state.LoadingStatus;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.activity.write.article.data.dto.DeleteDraftsResult;
import net.daum.android.cafe.activity.write.article.draftlist.Mode;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.block.AddBlockResult;
import net.daum.android.cafe.model.block.Block;
import net.daum.android.cafe.model.block.BlockMember;
import net.daum.android.cafe.model.block.entity.Unblock;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.model.bookmark.ListBookmarksResult;
import net.daum.android.cafe.model.bookmark.ListTagsResult;
import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.model.cafesearch.SuggestResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.legacy.SavedBoard;
import net.daum.android.cafe.model.myfeed.MyFeedResult;
import net.daum.android.cafe.model.openchat.list.OpenChatJoinRequestResult;
import net.daum.android.cafe.model.openchat.list.OpenChatRoom;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleCategoryList;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleInfo;
import net.daum.android.cafe.schedule.edit.ScheduleEditPresenter;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.util.ToastUtil;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch of accept; values from 0 to 26 have their own case, and any other value
     * reaches the default branch.
     */
    public final int typeId;
    /**
     * First captured value, cast in accept to whatever the branch selected by typeId needs.
     */
    public final Object obj;
    /**
     * Second captured value; several branches accept null here and skip the step that uses it.
     */
    public final Object arg;

    public ActionConsumer(int typeId, Object obj, Object arg) {
        this.typeId = typeId;
        this.obj = obj;
        this.arg = arg;
    }

    /**
     * Fixes typeId to 10, storing onSuccess as obj and onError as arg for the board-list filtering
     * branch.
     */
    public ActionConsumer(Function1 onSuccess, Function1 onError, BoardListLoader boardListLoader) {
        this.typeId = 10;
        this.obj = onSuccess;
        this.arg = onError;
    }

    /**
     * Fixes typeId to 25, keeping the activity and the article that the report page is opened for.
     */
    public ActionConsumer(ArticleReportAction2 articleReportAction, FragmentActivity activity, Article article) {
        this.typeId = 25;
        this.obj = activity;
        this.arg = article;
    }

    /**
     * Fixes typeId to 19, storing the member-access callback and the error callback used to map a
     * load failure.
     */
    public ActionConsumer(Function0 onMemberAccess, ProfileRepository profileRepository, Function1 onError) {
        this.typeId = 19;
        this.obj = onMemberAccess;
        this.arg = onError;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        int i = this.typeId;
        switch (i) {
            case 0: {
                throw new IllegalStateException("kind 0: needs the tag board's request with a tagBoardTopDataid cursor (decompiled as FolderRequest, which has none), which exists nowhere");
            }
            case 1: {
                // On a successful unblock the response body is not read; only the unblocked user
                // id from arg is passed to the view model.
                ArticleListViewModel articleListViewModel = (ArticleListViewModel) this.obj;
                Unblock unblock = (Unblock) this.arg;
                RequestResult requestResult = (RequestResult) obj;
                int i2 = ArticleListViewModel.$stable;
                articleListViewModel.removeBlockMapThenUpdate(unblock.getUserId());
                return;
            }
            case 2: {
                BlockListener blockListener = (BlockListener) this.obj;
                Article article = (Article) this.arg;
                AddBlockResult addBlockResult = (AddBlockResult) obj;
                // A null listener skips the notification; otherwise the author of the article is
                // reported as blocked under the block id that the server returned.
                if (blockListener != null) {
                    String userid = article.getUserid();
                    String blockId = addBlockResult.getBlockId();
                    blockListener.blockMemberFromArticleSuccess(userid, new Block(blockId));
                }
                return;
            }
            case 3: {
                BookmarkViewModel bookmarkViewModel = (BookmarkViewModel) this.obj;
                Set selectedIds = (Set) this.arg;
                RequestResult requestResult = (RequestResult) obj;
                // Removes the deleted bookmarks locally instead of refetching, keeping only
                // entries whose id is not in the selected set.
                MutableLiveData bookmarksLiveData = bookmarkViewModel.getBookmarks();
                List bookmarks = (List) bookmarksLiveData.getValue();
                ArrayList remainingBookmarks;
                // When the list has never been loaded (null), nothing is filtered and the branch
                // falls through to a full reload.
                if (bookmarks != null) {
                    remainingBookmarks = new ArrayList<>();
                    for (Object bookmark : bookmarks) {
                        if (!selectedIds.contains(((Bookmark) bookmark).getId())) {
                            remainingBookmarks.add(bookmark);
                        }
                    }
                } else {
                    remainingBookmarks = null;
                }
                // If the deletion leaves no bookmark, or none was loaded, reloadAllData refetches
                // everything instead of posting an empty list.
                if (remainingBookmarks != null && !remainingBookmarks.isEmpty()) {
                    MutableLiveData pinedLiveData = bookmarkViewModel.getPinedBookmarks();
                    List pinedBookmarks = (List) pinedLiveData.getValue();
                    ArrayList remainingPins;
                    if (pinedBookmarks != null) {
                        remainingPins = new ArrayList<>();
                        for (Object bookmark : pinedBookmarks) {
                            if (!selectedIds.contains(((Bookmark) bookmark).getId())) {
                                remainingPins.add(bookmark);
                            }
                        }
                    } else {
                        remainingPins = null;
                    }
                    // Pinned bookmarks are filtered with the same id set, so a deleted pin
                    // disappears from both lists.
                    pinedLiveData.postValue(remainingPins);
                    bookmarksLiveData.postValue(remainingBookmarks);
                    MutableLiveData totalCount = bookmarkViewModel.getTotalCount();
                    Integer value = (Integer) totalCount.getValue();
                    // The count drops by the number of selected ids, for example 10 with 3
                    // selected gives 7; an unknown count stays null.
                    totalCount.postValue(value != null ? Integer.valueOf(value.intValue() - selectedIds.size()) : null);
                } else {
                    bookmarkViewModel.reloadAllData();
                }
                // Runs after either path, so the screen always leaves selection mode once the
                // delete succeeds.
                bookmarkViewModel.changeListMode();
                EventLiveData eventLiveData = bookmarkViewModel.getDeleteApiSuccessEvent();
                DeleteApiSuccess deleteApiSuccess = DeleteApiSuccess.ReleaseSelected;
                // The count is written onto a shared enum constant before posting, so every
                // observer of that constant sees the latest count.
                deleteApiSuccess.setDeletedCount(selectedIds.size());
                eventLiveData.postValue(deleteApiSuccess);
                return;
            }
            case 4: {
                BookmarkViewModel bookmarkViewModel = (BookmarkViewModel) this.obj;
                io.reactivex.functions.BiConsumer pairConsumer = (io.reactivex.functions.BiConsumer) this.arg;
                ListTagsResult listTagsResult = (ListTagsResult) obj;
                // The tag list is posted first; the optional callback then receives the tags and
                // true when at least one bookmark is still untagged.
                bookmarkViewModel.getTags().postValue(listTagsResult.getTags());
                if (pairConsumer != null) {
                    pairConsumer.accept(listTagsResult.getTags(), !listTagsResult.isTaggedAllBookmarks());
                }
                return;
            }
            case 5: {
                BookmarkViewModel bookmarkViewModel = (BookmarkViewModel) this.obj;
                TagBookmark tagBookmark = (TagBookmark) this.arg;
                ListBookmarksResult response = (ListBookmarksResult) obj;
                // Clears any selection before showing the bookmarks of the newly chosen tag, then
                // posts the totals, pins and list, and finally ends the loading indicator.
                bookmarkViewModel.getSelectedIds().postValue(java.util.Collections.emptySet());
                bookmarkViewModel.getSelectedTag().postValue(tagBookmark);
                bookmarkViewModel.getTotalCount().postValue(response.getTotalCount());
                bookmarkViewModel.getPinedBookmarks().postValue(response.getPins());
                bookmarkViewModel.getBookmarks().postValue(response.getBookmarks());
                bookmarkViewModel.getLoadingIndicatorEvent().postValue(LoadingStatus.Idle);
                return;
            }
            case 6: {
                CafeHomeViewModel cafeHomeViewModel = (CafeHomeViewModel) this.obj;
                Unblock unblock = (Unblock) this.arg;
                RequestResult requestResult = (RequestResult) obj;
                int i4 = CafeHomeViewModel.$stable;
                // The server result is ignored; the unblocked user id goes out as an
                // UnblockSuccess event on the block-member flow.
                String userId = unblock.getUserId();
                cafeHomeViewModel.tryEmit(cafeHomeViewModel.getBlockMemberEvent(), new BlockEvent.UnblockSuccess(userId));
                return;
            }
            case 7: {
                FragmentActivity activity = (FragmentActivity) this.obj;
                Function0 onDeleted = (Function0) this.arg;
                Articles articles = (Articles) obj;
                int i5 = ArticleDeleteExecutor.$stable;
                // Confirms the deletion with a toast before the caller's callback runs.
                ToastUtil.showToast(activity, R.string.DeleteArticleExecutor_toast_delete_success);
                onDeleted.invoke();
                return;
            }
            case 8: {
                Function0 onDeleted = (Function0) this.obj;
                DraftListViewModel draftListViewModel = (DraftListViewModel) this.arg;
                DeleteDraftsResult deleteDraftsResult = (DeleteDraftsResult) obj;
                // The caller is notified first, then the view model goes back to list mode and
                // reloads the drafts so deleted entries drop out.
                onDeleted.invoke();
                draftListViewModel.setMode(Mode.List);
                draftListViewModel.loadList();
                return;
            }
            case 9: {
                throw new IllegalStateException("kind 9: needs InterestArticleDialogHolder (its dialog, context and listener), which exists nowhere");
            }
            case 10: {
                Function1 onSuccess = (Function1) this.obj;
                Function1 onError = (Function1) this.arg;
                Boards boards = (Boards) obj;
                // A response without member data is treated as a failure, and onError receives a
                // NullPointerException instead of a board list.
                if (boards.getMember() != null) {
                    List<Board> boardList = boards.getBoard();
                    // Boards skipped for general listing (image, favourite, recent, empty line).
                    boardList.removeIf(Board::isIgnore);
                    // Members who are neither admin nor holders of read permission also lose every
                    // board whose display flag is off.
                    if (!boards.getMember().isAdmin() && !MemberPermissionChecker.INSTANCE.hasReadPerm(boards.getMember())) {
                        List<Board> boardList2 = boards.getBoard();
                        // Hidden folders (not displayed), as BoardListExtractor.isNotHiddenFolder.
                        boardList2.removeIf(board -> !board.isDisplay());
                    }
                    // When the setting is on, a board stays only if its read level is not above
                    // the member's role code: with role 20, a board needing 25 is removed and one
                    // needing 20 stays.
                    if (AppSettings.isReadRolecodeSetting()) {
                        String rolecode = boards.getMember().getRolecode();
                        // Role codes and board read levels must be numeric strings;
                        // Integer.parseInt throws NumberFormatException otherwise.
                        int userRolecode = Integer.parseInt(rolecode);
                        List<Board> boardList3 = boards.getBoard();
                        // Boards whose read permission is above the member's role, as
                        // GetBoardListCommand filters them.
                        boardList3.removeIf(board -> Integer.parseInt(board.getReadPerm()) > userRolecode);
                    }
                    // Scans for any board that is not a separator; the loop stops at the first one
                    // found.
                    List<Board> boardList4 = boards.getBoard();
                    // A list that holds only separators is emptied
                    boolean hasFolder = false;
                    for (Board board : boardList4) {
                        if (!board.isSeparator()) {
                            hasFolder = true;
                            break;
                        }
                    }
                    // An already empty list also ends with hasFolder false, and clearing it
                    // changes nothing.
                    if (!hasFolder) {
                        boardList4.clear();
                    }
                    // Names are trimmed after all filtering, so only the boards that are kept get
                    // trimmed.
                    for (Board b : boards.getBoard()) {
                        b.trimFolderName();
                    }
                    // The same Boards object, with its board list changed in place, is passed to
                    // onSuccess.
                    onSuccess.invoke(boards);
                } else {
                    onError.invoke(new NullPointerException());
                }
                return;
            }
            case 11: {
                OpenChatJoinHandler clickHandler = (OpenChatJoinHandler) this.obj;
                OpenChatRoom room = (OpenChatRoom) this.arg;
                // The launch address is the room's Android URL with the join key from the response
                // appended directly.
                String aosJoinKey = ((OpenChatJoinRequestResult) obj).getOpenChatJoin().getAosJoinKey();
                clickHandler.view.launchOpenChat(room.getAosUrl() + aosJoinKey);
                return;
            }
            case 12: {
                PendingJoinActivity activity = (PendingJoinActivity) this.obj;
                String action = (String) this.arg;
                RequestResult requestResult = (RequestResult) obj;
                // The toolbar dialog closes and the cafe profile reloads before the result toast
                // is shown.
                activity.toolbarHelper.dismiss();
                activity.loadCafeProfile();
                // Only the exact string "allow" shows the allow toast; any other action, including
                // null, shows the deny toast.
                if ("allow".equals(action)) {
                    ToastUtil.showToast(activity, R.string.PendingJoinActivity_allow);
                } else {
                    ToastUtil.showToast(activity, R.string.PendingJoinActivity_deny);
                }
                return;
            }
            case 13: {
                // If one or no members remain, the list is replaced with an empty list and the
                // empty-block error layout is shown, instead of removing the member.
                throw new IllegalStateException("kind 13: needs BlockMemberViewModel and BlockMemberUiState, which exist nowhere");
            }
            case 14: {
                // Error handler: the caller's callback runs first, then loading is allowed again
                // so a later request can retry.
                Function1 errorBlock = (Function1) this.obj;
                ProfileArticleRepository state = (ProfileArticleRepository) this.arg;
                Throwable it = (Throwable) obj;
                errorBlock.invoke(it);
                state.loadAllowed.set(true);
                return;
            }
            case 15: {
                Function1 errorBlock = (Function1) this.obj;
                // Forwards the error, then marks the follow list as loaded so the loading state
                // ends even on failure.
                FollowListState state = (FollowListState) this.arg;
                Throwable it = (Throwable) obj;
                errorBlock.invoke(it);
                state.loaded.set(true);
                return;
            }
            case 16: {
                // Same handling as kind 15: the error reaches the callback and the loaded flag is
                // set.
                Function1 errorBlock = (Function1) this.obj;
                FollowListState state = (FollowListState) this.arg;
                Throwable it = (Throwable) obj;
                errorBlock.invoke(it);
                state.loaded.set(true);
                return;
            }
            case 17: {
                ProfileImageUpdater profileImageUpdater = (ProfileImageUpdater) this.obj;
                String imageUrl = (String) this.arg;
                RequestResult requestResult = (RequestResult) obj;
                // After a successful upload the view shows the new image URL, then the loading
                // dialog is dismissed.
                profileImageUpdater.profileView.onUpdateProfileImage(imageUrl);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            }
            case 18: {
                ProfileImageUpdater profileImageUpdater = (ProfileImageUpdater) this.obj;
                Member member = (Member) this.arg;
                RequestResult requestResult = (RequestResult) obj;
                // After a successful update the view receives the member from arg, then the
                // loading dialog is dismissed.
                profileImageUpdater.profileView.onUpdateMemberInfo(member);
                profileImageUpdater.loadingDialog.dismiss();
                return;
            }
            case 19: {
                Function0 onMemberAccess = (Function0) this.obj;
                Function1 onError = (Function1) this.arg;
                Throwable it = (Throwable) obj;
                ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(it);
                // A member-grade access error calls onMemberAccess instead of showing an error
                // layout.
                if (ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS == exceptionCode) {
                    onMemberAccess.invoke();
                } else {
                    ErrorLayoutType errorLayoutType;
                    // A NestedCafeException is rebuilt into a RequestResult to pick a profile
                    // error layout; any other Throwable maps to BAD_NETWORK.
                    if (it instanceof NestedCafeException) {
                        NestedCafeException nestedException = (NestedCafeException) it;
                        RequestResult requestResult = new RequestResult();
                        String resultCode = nestedException.getNestException().getResultCode();
                        // The nested result code must parse as an int, or NumberFormatException is
                        // thrown from inside the error handler.
                        requestResult.setResultCode(Integer.parseInt(resultCode));
                        String resultMessage = nestedException.getNestException().getResultMessage();
                        requestResult.setResultMessage(resultMessage);
                        errorLayoutType = ExceptionCode.getErrorLayoutTypeForProfile(requestResult.getResultCode(),
                                requestResult.getException());
                    } else {
                        errorLayoutType = ErrorLayoutType.BAD_NETWORK;
                    }
                    onError.invoke(errorLayoutType);
                }
                return;
            }
            case 20: {
                ArticleListLoader pagingLoader = (ArticleListLoader) this.obj;
                Function2 onLoaded = (Function2) this.arg;
                Pair pair = (Pair) obj;
                // The paging cursor advances from the new page before the callback runs, and
                // loading is cleared only after the callback returns, so a callback that throws
                // leaves loading set.
                pagingLoader.updateLastArticle((Articles) pair.getSecond());
                onLoaded.invoke(pair.getFirst(), pair.getSecond());
                pagingLoader.loading = false;
                return;
            }
            case 21: {
                ScheduleEditPresenter scheduleEditPresenter = (ScheduleEditPresenter) this.obj;
                ScheduleData scheduleData = (ScheduleData) this.arg;
                ScheduleCategory newCategory = null;
                // No break: when several categories share the id, the last one wins, and when none
                // match the schedule's category becomes null.
                for (ScheduleCategory category : ((ScheduleCategoryList) obj).getCategories()) {
                    if (category.getCategoryId() == scheduleData.getCategory().getCategoryId()) {
                        newCategory = category;
                    }
                }
                scheduleData.setCategory(newCategory);
                // The presenter keeps the updated data before the view redraws with it.
                scheduleEditPresenter.setScheduleData(scheduleData);
                scheduleEditPresenter.view.update(scheduleData);
                return;
            }
            case 22: {
                ScheduleCalendarPresenter scheduleCalendarPresenter = (ScheduleCalendarPresenter) this.obj;
                Runnable runnable = (Runnable) this.arg;
                ScheduleInfo info = (ScheduleInfo) obj;
                scheduleCalendarPresenter.scheduleInfo = info;

                // The selected category is inserted at index 0 of the list that info returns, so
                // scheduleInfo and categoryList both see the added entry.
                List<ScheduleCategory> categories = info.getCategories();
                scheduleCalendarPresenter.categoryList = categories;
                categories.add(0, scheduleCalendarPresenter.selectedCategory);
                scheduleCalendarPresenter.view.updateScheduleInfo(info);
                // The optional runnable runs after the view update and before the recent board is
                // saved.
                if (runnable != null) {
                    runnable.run();
                }

                String str = scheduleCalendarPresenter.cafeId;
                // A recent-board entry is saved only when cafeId is non-empty, with folder type
                // "Q" and the cafeId string as its folder name.
                if (!CafeTextUtils.isEmpty(str)) {
                    SavedBoard savedBoard = new SavedBoard();
                    savedBoard.setUserid(info.getUserid());
                    savedBoard.setGrpcode(scheduleCalendarPresenter.groupCode);
                    savedBoard.setFldid(scheduleCalendarPresenter.folderId);
                    savedBoard.setFldname(str);
                    savedBoard.setFldtype("Q");
                    // The save result is handled by a ScheduleEventConsumer of kind 3 built on
                    // this presenter.
                    scheduleCalendarPresenter.recentBoardRepository.addRecentBoard(savedBoard, new ScheduleEventConsumer(scheduleCalendarPresenter, 3));
                }
                return;
            }
            case 23: {
                throw new IllegalStateException("kind 23: needs the search screen's SearchSuggestFragment with suggestRecyclerView and SuggestClickListener, which exist nowhere (the built SearchSuggestFragment is an older one)");
            }
            case 24: {
                throw new IllegalStateException("kind 24: needs SubscribeFeedLoader and SubscribeItemMapper, which exist nowhere");
            }
            case 25: {
                FragmentActivity activity = (FragmentActivity) this.obj;
                Article article = (Article) this.arg;
                RequestResult requestResult = (RequestResult) obj;
                // The report page address carries the article's group, folder and article ids as
                // query values, plus a fixed platform code and return address.
                String reportUrl = String.format("https://m.cafe.daum.net/_report?grpid=%s&fldid=%s&dataid=%s",
                        article.getGrpid(), article.getFldid(), article.getDataidToString())
                        .concat("&platformCode=CAFE&returnUrl=https%3A%2F%2Fm.daum.net");
                // Opens the report page in the in-app browser, asking it to take focus.
                WebBrowserActivity.Companion.intent(activity).type(WebBrowserType.Default).url(reportUrl)
                        .returnUrl("https://m.daum.net/").needRequestFocus().start();
                return;
            }
            case 26: {
                FragmentActivity activity = (FragmentActivity) this.obj;
                ArticleReportAction2 articleReportAction = (ArticleReportAction2) this.arg;
                Throwable it = (Throwable) obj;
                // The toast text comes from the report repository, which maps the failure to a
                // string resource id.
                ToastUtil.showToast(activity, articleReportAction.reportRepository.getRequestFailureResId(it));
                return;
            }
            default: {
                throw new IllegalStateException("kind " + this.typeId + ": needs ReportErrorHolder and its failureMessages (RequestFailureMessages), which exist nowhere");
            }
        }
    }
}
