/*
 * RxJava Consumer that multiplexes many callbacks through one class. caseIndex, fixed at
 * construction, selects the branch in accept, and target is the object that branch acts on. accept
 * casts target, and in cases 0 to 3 the emitted item as well, to the types that case expects, so a
 * mismatched index and target pair fails with ClassCastException on the first emission. Cases 0 to
 * 4 carry their own logic: an app-home update, a scrap error toast, board routing in the cafe
 * activity, cafe-info error reporting and an unblock failure event. Case 5 always throws, and
 * every later case forwards the item unchanged to the target's invoke.
 */
package unnamed;

import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError;

import kotlin.jvm.functions.Function1;

import kotlin.TuplesKt;

import androidx.core.os.BundleKt;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.R;

import kotlin.Unit;

import android.net.Uri;


import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel;
import net.daum.android.cafe.activity.comment.CommentsLoader;
import net.daum.android.cafe.activity.comment.adapter.CommentsAdapter;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepository;
import net.daum.android.cafe.activity.image.ImageViewerFragment;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.homeedit.AppHomeDownloadResult;
import net.daum.android.cafe.v5.domain.model.CafeAsyncState;
import net.daum.android.cafe.util.ToastUtil;

public final class ActionConsumer2 implements Consumer {

    /**
     * Chooses the switch branch in accept; any value not listed, including negatives and values
     * above 28, falls to the default branch, which treats target as a Function1.
     */
    public final int caseIndex;
    /**
     * Receiver of the chosen branch; its runtime type must match the cast used by that case.
     */
    public final Object target;


    public ActionConsumer2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        int i = caseIndex;
        Object obj2 = target;
        switch (i) {
            case 0:
                AppHomeRepository appHomeRepository = (AppHomeRepository) obj2;
                AppHomeDownloadResult result = (AppHomeDownloadResult) obj;
                // Calling getClass on the result throws NullPointerException for a null item
                // before the repository is reached.
                result.getClass();
                appHomeRepository.requestUpdateAppHome(result);
                return;
            case 1:
                ScrapArticleRequest scrapArticleRequest = (ScrapArticleRequest) obj2;
                Throwable e = (Throwable) obj;
                // The throwable is not inspected; every error shows the same fixed toast using the
                // request's context.
                ToastUtil.showToast(scrapArticleRequest.context, R.string.ArticleView_toast_message_cannot_go_scrap_article);
                return;
            case 2:
                CafeActivity cafeActivity = (CafeActivity) obj2;
                Boards boards = (Boards) obj;
                boards.getClass();
                // The board is looked up by the activity's folder id; a null result falls back to
                // the plain article list with the group code and that same id.
                Board board = boards.getBoard(cafeActivity.getFldId2());
                if (board == null) {
                    cafeActivity.navigateToGraph(R.id.articleListFragment, BundleKt.bundleOf(TuplesKt.to("GRPCODE",  cafeActivity.getGrpCode2()), TuplesKt.to("FLDID",  cafeActivity.getFldId2())));
                    return;
                }
                // Branch order matters: a board flagged as more than one kind takes the first
                // match, with link checked before apply and apply before schedule.
                if (board.isLinkBoard()) {
                    // A null description, or one that CafeScheme.isHttpScheme rejects, opens
                    // WebBrowserActivity with the default type; otherwise the parsed URI goes to
                    // UrlRouter. Either way the activity then finishes.
                    if (board.getFldDesc() == null || !CafeScheme.isHttpScheme(Uri.parse(board.getFldDesc()))) {
                        WebBrowserActivity.Companion.intent(cafeActivity).url(board.getFldDesc()).type(WebBrowserType.Default).start();
                    } else {
                        UrlRouter.getUrlPattern(Uri.parse(board.getFldDesc())).startScheme(cafeActivity);
                    }
                    cafeActivity.finish();
                    return;
                }
                if (board.isApplyBoard()) {
                    // Apply boards navigate with only FLDID and TITLE, without the group code that
                    // the article-list routes carry.
                    cafeActivity.navigateToGraph(R.id.applyListFragment, BundleKt.bundleOf(TuplesKt.to("FLDID", board.getFldid()), TuplesKt.to("TITLE", board.getName())));
                    return;
                }
                if (board.isSchedule()) {
                    String grpCode = cafeActivity.getGrpCode2();
                    String fldid = board.getFldid();
                    // getClass on fldid and name throws NullPointerException for a null value
                    // before openSchedule runs; like the link case, the activity finishes
                    // afterwards.
                    fldid.getClass();
                    String name = board.getName();
                    name.getClass();
                    cafeActivity.openSchedule(grpCode, fldid, name);
                    cafeActivity.finish();
                    return;
                }
                // Default route: the article list gets the group code, the board's folder id and
                // the Board object itself in the bundle.
                cafeActivity.navigateToGraph(R.id.articleListFragment, BundleKt.bundleOf(TuplesKt.to("GRPCODE",  cafeActivity.getGrpCode2()), TuplesKt.to("FLDID", board.getFldid()), TuplesKt.to("BOARD", board)));
                return;
            case 3:
                CafeActivityViewModel cafeActivityViewModel = (CafeActivityViewModel) obj2;
                Throwable e2 = (Throwable) obj;
                // The error state is emitted first, whatever the throwable. A null throwable stops
                // there; otherwise ExceptionCode chooses between the long-time-no-visit event and
                // the inaccessible-cafe event, which carries the throwable.
                cafeActivityViewModel.tryEmit(cafeActivityViewModel.getCafeInfoState(), new CafeAsyncState.Error<>(CafeStateError.Companion.error(ErrorLayoutType.NONE, null), null, false));
                if (e2 != null) {
                    ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e2);
                    exceptionCode.getClass();
                    if (exceptionCode.isLongTimeNoVisit()) {
                        cafeActivityViewModel.tryEmit(cafeActivityViewModel.getLongTimeNoVisitEvent(), Unit.INSTANCE);
                        return;
                    } else {
                        cafeActivityViewModel.tryEmit(cafeActivityViewModel.getInaccessibleCafeExceptionEvent(), e2);
                        return;
                    }
                }
                return;
            case 4:
                CafeHomeViewModel cafeHomeViewModel = (CafeHomeViewModel) obj2;
                Throwable it = (Throwable) obj;
                int stable = CafeHomeViewModel.$stable;
                // The throwable is not inspected; any failure sets the UnblockFailure event.
                cafeHomeViewModel.setEvent(CafeHomeEventType.UnblockFailure);
                return;
            case 5:
                // A consumer built with index 5 throws IllegalStateException on its first item,
                // every time.
                throw new IllegalStateException("kind 5: needs kphotopicker's CameraItemView.invokeAction (the click lambda CameraItemView holds in source; the picker's sources are out of the build)");
            // From here on each branch only calls invoke on the target with the item; the branches
            // differ just in the cast, so the target must be of the named type.
            case 6:
                ((CallbackAdapter3) obj2).invoke(obj);
                return;
            case 7:
                ((Function1) obj2).invoke(obj);
                return;
            case 8:
                ((Function1) obj2).invoke(obj);
                return;
            case 9:
                ((Function1) obj2).invoke(obj);
                return;
            case 10:
                ((Function1) obj2).invoke(obj);
                return;
            case 11:
                ((SwitchCallback) obj2).invoke(obj);
                return;
            case 12:
                ((Function1) obj2).invoke(obj);
                return;
            case 13:
                ((Function1) obj2).invoke(obj);
                return;
            case 14:
                ((Function1) obj2).invoke(obj);
                return;
            case 15:
                ((Function1) obj2).invoke(obj);
                return;
            case 16:
                Function1 comments = (Function1) obj2;
                comments.invoke(obj);
                return;
            case 17:
                Function1 commentsFragmentCallback = (Function1) obj2;
                commentsFragmentCallback.invoke(obj);
                return;
            case 18:
                SwitchCallback switchCallback = (SwitchCallback) obj2;
                switchCallback.invoke(obj);
                return;
            case 19:
                CompletionHandler completionHandler = (CompletionHandler) obj2;
                completionHandler.invoke(obj);
                return;
            case 20:
                CommentsActionHandler commentsActionHandler = (CommentsActionHandler) obj2;
                commentsActionHandler.invoke(obj);
                return;
            case 21:
                CommentsActionHandler commentsActionHandler2 = (CommentsActionHandler) obj2;
                commentsActionHandler2.invoke(obj);
                return;
            case 22:
                Function1 switchInvoker = (Function1) obj2;
                switchInvoker.invoke(obj);
                return;
            case 23:
                FeatureDispatchLambda featureDispatchLambda = (FeatureDispatchLambda) obj2;
                featureDispatchLambda.invoke(obj);
                return;
            case 24:
                ((Function1) obj2).invoke(obj);
                return;
            case 25:
                ((Function1) obj2).invoke(obj);
                return;
            case 26:
                Function1 imageViewer = (Function1) obj2;
                imageViewer.invoke(obj);
                return;
            case 27:
                Function1 imageViewer2 = (Function1) obj2;
                imageViewer2.invoke(obj);
                return;
            case 28:
                Function1 imageViewer3 = (Function1) obj2;
                imageViewer3.invoke(obj);
                return;
            // Reached for every index that no case above matches.
            default:
                Function1 imageViewer4 = (Function1) obj2;
                imageViewer4.invoke(obj);
                return;
        }
    }
}
