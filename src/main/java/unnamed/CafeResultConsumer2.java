/*
 * Handles the success values of several cafe requests through one RxJava Consumer: caseId picks a
 * branch, and the three captured objects, whose types depend on that branch, are cast along with
 * the emitted value. Branches either open a screen (a scrap article or a report page), forward a
 * built result to a listener that may be null, or update paging state around a caller's callback.
 * In the paging branches the shared state is changed before the callback runs, and the load flag
 * is set only after the callback returns.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import net.daum.android.cafe.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.Rolecode;
import net.daum.android.cafe.model.SpamReportInfo;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.block.AddBlockRequestFromComment;
import net.daum.android.cafe.model.block.AddBlockResult;
import net.daum.android.cafe.model.block.Block;
import net.daum.android.cafe.model.cafe.GrpcodeModel;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.profile.Article;
import net.daum.android.cafe.model.profile.ArticleResult;
import net.daum.android.cafe.model.profile.Follow;
import net.daum.android.cafe.model.profile.FollowResult;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.util.ToastUtil;

public final class CafeResultConsumer2 implements Consumer {
    /**
     * Chooses the branch in accept; any value outside 0 to 10 falls to the default branch, which
     * opens the comment report page.
     */
    public final int caseId;
    /**
     * The three captured inputs are cast unchecked in accept, so objects that don't fit the chosen
     * caseId fail with ClassCastException only when a value arrives, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CafeResultConsumer2(Object first, int caseId, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the case to 11, which no numbered branch matches, so accept reaches the default
     * branch; the first argument is not stored.
     */
    public CafeResultConsumer2(Object reportErrorHolder, Context context, SpamReportInfo srpt, Comment comment) {
        this.caseId = 11;
        this.first = context;
        this.second = srpt;
        this.third = comment;
    }

    @Override
    public final void accept(Object value) throws Exception {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.caseId) {
            case 0:
                throw new IllegalStateException("kind 0: needs CafeInfoRepository2 (its boardId), which exists nowhere");
            case 1: {
                ScrapArticleRequest metaInfo = (ScrapArticleRequest) first;
                String targetCafeId = (String) second;
                String targetFolderId = (String) third;
                // The emitted model supplies the group code, while the context comes from the
                // request object and the other two ids from the captured strings.
                GrpcodeModel it = (GrpcodeModel) value;
                CafeActivity.intent(metaInfo.context).startFragment(CafeFragmentType.ARTICLE_FROM_SCRAP).grpCode(it.getGrpcode()).fldId(targetCafeId).dataId(targetFolderId).start();
                return;
            }
            case 2:
                // The interest flag is true only for the exact string "ON".
                throw new IllegalStateException("kind 2: needs ArticleCommentPresenter (its listener), out of the build: it does not compile against the current ArticleCallback");
            case 3:
                throw new IllegalStateException("kind 3: needs ArticleCommentPresenter (its listener), out of the build: it does not compile against the current ArticleCallback");
            case 4: {
                ArticleMeta articleMeta = (ArticleMeta) first;
                String switchState = (String) second;
                CommentActionsImpl commentActionsImpl = (CommentActionsImpl) third;
                RequestResult it = (RequestResult) value;
                InterestArticleResult interestArticleResult = new InterestArticleResult(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), Intrinsics.areEqual("ON", switchState));
                // The server result code is copied onto the built result so the listener can check
                // it; with no listener the result is dropped.
                interestArticleResult.setResultCode(it.getResultCode());
                ArticleDetailCallback articleDetailCallback = commentActionsImpl.listener;
                if (articleDetailCallback != null) {
                    articleDetailCallback.switchInterestArticleSuccess(interestArticleResult);
                    return;
                }
                return;
            }
            case 5: {
                CommentActionsImpl commentActionsImpl = (CommentActionsImpl) first;
                AddBlockRequestFromComment addBlockRequestFromComment = (AddBlockRequestFromComment) second;
                String memberId = (String) third;
                AddBlockResult it = (AddBlockResult) value;
                ArticleDetailCallback articleDetailCallback = commentActionsImpl.listener;
                if (articleDetailCallback != null) {
                    // The block is reported against the comment seq from the request and the
                    // captured member id, wrapping the block id returned in the response.
                    articleDetailCallback.blockMemberFromCommentSuccess(addBlockRequestFromComment.getSeq(), memberId, new Block(it.getBlockId()));
                    return;
                }
                return;
            }
            case 6: {
                ProfileArticleRepository this_apply = (ProfileArticleRepository) first;
                ProfileModel model = (ProfileModel) second;
                Function1 callback = (Function1) third;
                ArticleResult it = (ArticleResult) value;
                // The page counter advances once per successful response, before the articles
                // reach the callback.
                this_apply.page++;
                for (Article article : it.getArticleList()) {
                    // Each article is flagged as the viewer's own when its user id equals the
                    // profile member's, and each gets the response's search context.
                    article.setMyArticle(Intrinsics.areEqual(model.getMember().getUserid(), article.getUserid()));
                    article.setSearchCtx(it.getSearchCtx());
                }
                callback.invoke(it);
                // Loading is re-enabled only after the callback returns; if the callback throws,
                // loadAllowed keeps its old value.
                this_apply.loadAllowed.set(true);
                return;
            }
            case 7: {
                FollowListState this_apply = (FollowListState) first;
                ProfileModel model = (ProfileModel) second;
                Function1 callback = (Function1) third;
                FollowResult it = (FollowResult) value;
                Follow follow = CollectionsKt.lastOrNull(it.getFollowList());
                // The last entry's regdttm is kept in the shared state; an empty list stores null.
                this_apply.lastRegdttm = follow != null ? follow.getRegdttm() : null;
                Iterable<Rolecode> rolecode = model.getCafeInfo().getCafeRoleInfo().getRolecode();
                Iterator<Follow> followIterator = it.getFollowList().iterator();
                // Each follower's role code is looked up in the cafe's role list; the first
                // match's custom name becomes the role name, and with no match the follower keeps
                // the name it had. Example: with role codes A and B, a follower whose code is B
                // gets B's custom name.
                while (followIterator.hasNext()) {
                    Follow next = followIterator.next();
                    Iterator roleIterator = rolecode.iterator();
                    Object matched = null;
                    while (true) {
                        if (roleIterator.hasNext()) {
                            Object candidate = roleIterator.next();
                            if (Intrinsics.areEqual(((Rolecode) candidate).getCode(), next.getRolecode())) {
                                matched = candidate;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    Rolecode matchedRole = (Rolecode) matched;
                    if (matchedRole != null) {
                        next.setRoleName(matchedRole.getCustomName());
                    }
                }
                callback.invoke(it);
                // As in the article paging branch, loaded is set only once the callback has
                // returned.
                this_apply.loaded.set(true);
                return;
            }
            // Same handling as the branch above, on the same kinds of inputs.
            case 8: {
                FollowListState this_apply = (FollowListState) first;
                ProfileModel model = (ProfileModel) second;
                Function1 callback = (Function1) third;
                FollowResult it = (FollowResult) value;
                Follow follow = CollectionsKt.lastOrNull(it.getFollowList());
                this_apply.lastRegdttm = follow != null ? follow.getRegdttm() : null;
                Iterable<Rolecode> rolecode = model.getCafeInfo().getCafeRoleInfo().getRolecode();
                Iterator<Follow> followIterator = it.getFollowList().iterator();
                while (followIterator.hasNext()) {
                    Follow next = followIterator.next();
                    Iterator roleIterator = rolecode.iterator();
                    Object matched = null;
                    while (true) {
                        if (roleIterator.hasNext()) {
                            Object candidate = roleIterator.next();
                            if (Intrinsics.areEqual(((Rolecode) candidate).getCode(), next.getRolecode())) {
                                matched = candidate;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    Rolecode matchedRole = (Rolecode) matched;
                    if (matchedRole != null) {
                        next.setRoleName(matchedRole.getCustomName());
                    }
                }
                callback.invoke(it);
                this_apply.loaded.set(true);
                return;
            }
            case 9: {
                Long athId = (Long) first;
                Function1 callback = (Function1) second;
                Function1 onError = (Function1) third;
                ProfileModel it = (ProfileModel) value;
                // A profile passes when isAccessResetProfile is false for the captured athId;
                // otherwise its result code and exception are mapped to an error layout type,
                // which goes to onError, and callback is not called.
                if (!it.isAccessResetProfile(athId)) {
                    callback.invoke(it);
                    return;
                }
                ErrorLayoutType errorType = ExceptionCode.getErrorLayoutTypeForProfile(it.getResultCode(), it.getException());
                onError.invoke(errorType);
                return;
            }
            case 10: {
                Context context = (Context) first;
                ArticleSpamReporter this$0 = (ArticleSpamReporter) second;
                net.daum.android.cafe.model.Article article = (net.daum.android.cafe.model.Article) third;
                RequestResult it = (RequestResult) value;
                int i = ArticleSpamReporter.$stable;
                // The success toast is shown even when no block listener is set.
                ToastUtil.showToast(context, R.string.article_spam_process_success);
                BlockListener blockListener = this$0.callback;
                if (blockListener != null) {
                    blockListener.onSpamProcessSuccessed(article);
                    return;
                }
                return;
            }
            default: {
                Context context = (Context) first;
                SpamReportInfo srpt = (SpamReportInfo) second;
                Comment comment = (Comment) third;
                RequestResult it = (RequestResult) value;
                // The report address carries the group id, folder id, data id and the comment seq,
                // the last formatted as a decimal integer; the emitted RequestResult is not read.
                String baseUrl = String.format("https://m.cafe.daum.net/_report?grpid=%s&fldid=%s&dataid=%s&commentid=%d", Arrays.copyOf(new Object[]{srpt.getGrpId(), srpt.getFldid(), srpt.getDataId(), Integer.valueOf(comment.seq)}, 4));
                // The platform code and the URL-encoded return address are appended after
                // formatting, so their percent signs are never read as format specifiers.
                String navigationUrl = baseUrl + "&platformCode=CAFE&returnUrl=https%3A%2F%2Fm.daum.net";
                // The page opens as the default browser type with a plain return address and asks
                // for focus.
                WebBrowserActivity.Companion.intent(context).type(WebBrowserType.Default).url(navigationUrl).returnUrl("https://m.daum.net/").needRequestFocus().start();
                return;
            }
        }
    }
}
