/*
 * Implements Kotlin Function1 for the bookmark screen, and the action code given at construction
 * picks which reaction runs on the value passed in. Codes 0 to 4 handle, in order, a confirm
 * request, a changed item count, an action failure, a pin result and a delete result; any other
 * code opens an article. Every branch works through the stored fragment and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import kotlin.Triple;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.myfeed.bookmark.ActionFailure;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.activity.myfeed.bookmark.ConfirmType;
import net.daum.android.cafe.activity.myfeed.bookmark.DeleteApiSuccess;
import net.daum.android.cafe.activity.myfeed.bookmark.PinApiSuccess;
import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.util.ToastUtil;

public final class BookmarkEventHandler implements Function1 {
    /**
     * Fixed per instance; each code expects its own argument type, and the default branch casts
     * the argument to Triple.
     */
    public final int action;
    public final BookmarkFragment fragment;

    public BookmarkEventHandler(BookmarkFragment bookmarkFragment, int i) {
        this.action = i;
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        BookmarkFragment bookmarkFragment = this.fragment;
        switch (i) {
            case 0:
                Unit unit;
                ConfirmType confirmType = (ConfirmType) obj;
                // A null value maps to -1 and shows no dialog; mapping 1 opens the invalid-item
                // release dialog and 2 the release-bookmark dialog, passing handler tags 0 and 1
                // respectively.
                int i2 = confirmType == null ? -1 : BookmarkWhenMappings.$EnumSwitchMapping$4[confirmType.ordinal()];
                if (i2 != 1) {
                    if (i2 == 2) {
                        bookmarkFragment.showConfirmDialog(net.daum.android.cafe.R.string.bookmark_confirm_title_release_bookmark, net.daum.android.cafe.R.string.AlertDialog_select_button_release, new ConfirmActionHandler(bookmarkFragment, confirmType, 1));
                    }
                } else {
                    bookmarkFragment.showConfirmDialog(net.daum.android.cafe.R.string.AlertDialog_confirm_title_release_invalid_item, net.daum.android.cafe.R.string.AlertDialog_select_button_release, new ConfirmActionHandler(bookmarkFragment, confirmType, 0));
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Integer num = (Integer) obj;
                // The empty view is shown only for a count of exactly 0; a null count hides it,
                // and the selected-count text is refreshed either way.
                ViewKt.setVisibleOrGone(bookmarkFragment.getBinding().bookmarksEmpty, num != null && num.intValue() == 0);
                bookmarkFragment.updateSelectedCountText(bookmarkFragment.getBinding());
                return Unit.INSTANCE;
            case 2:
                ActionFailure actionFailure2 = (ActionFailure) obj;
                // Mapped indexes 1 to 6 each show their own toast; a null failure or any other
                // index shows nothing.
                int failureIndex = actionFailure2 == null ? -1 : BookmarkWhenMappings.$EnumSwitchMapping$1[actionFailure2.ordinal()];
                switch (failureIndex) {
                    case 1:
                        ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.bookmark_toast_select_max100_items);
                        break;
                    case 2:
                        ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.bookmark_toast_add_fail_maxcount);
                        break;
                    case 3:
                        ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.bookmark_toast_add_pin_fail);
                        break;
                    case 4:
                        ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.bookmark_toast_remove_pin_fail);
                        break;
                    case 5:
                        ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.ArticleBookmark_toast_remove_fail);
                        break;
                    case 6:
                        ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.ArticleBookmark_toast_release_fail);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 3:
                PinApiSuccess pinApiSuccess = (PinApiSuccess) obj;
                // Index 1 reports a pin added and 2 a pin removed; null or other values stay
                // silent.
                int i3 = pinApiSuccess == null ? -1 : BookmarkWhenMappings.$EnumSwitchMapping$2[pinApiSuccess.ordinal()];
                if (i3 != 1) {
                    if (i3 == 2) {
                        ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.bookmark_toast_remove_pin_success);
                    }
                } else {
                    ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.bookmark_toast_add_pin_success);
                }
                return Unit.INSTANCE;
            case 4:
                DeleteApiSuccess deleteApiSuccess = (DeleteApiSuccess) obj;
                int i4 = deleteApiSuccess == null ? -1 : BookmarkWhenMappings.$EnumSwitchMapping$3[deleteApiSuccess.ordinal()];
                if (i4 != 1) {
                    if (i4 == 2) {
                        ToastUtil.showToast(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.ArticleBookmark_toast_released);
                    }
                } else {
                    // The deleted count is inserted into the template message, so a count of 3
                    // becomes the text "3" in the toast.
                    ToastUtil.showToast(bookmarkFragment.getContext(), CafeTextUtils.getTemplateMessage(bookmarkFragment.getContext(), net.daum.android.cafe.R.string.bookmark_toast_deleted_article_removed, String.valueOf(deleteApiSuccess.getDeletedCount())));
                }
                return Unit.INSTANCE;
            default:
                Context context;
                // The three strings are passed in order to grpCode, fldId and dataId.
                Triple triple = (Triple) obj;
                String str = (String) triple.getFirst();
                String str2 = (String) triple.getSecond();
                String str3 = (String) triple.getThird();
                context = bookmarkFragment.getContext();
                // A fragment with no context gets no navigation, and the result is still Unit.
                if (context != null) {
                    CafeActivity.Companion.intent(context).startFragment(CafeFragmentType.ARTICLE).grpCode(str).fldId(str2).dataId(str3).resultLaunch(bookmarkFragment.secondResultLauncher);
                }
                return Unit.INSTANCE;
        }
    }
}
