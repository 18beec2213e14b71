package unnamed;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel;
import net.daum.android.cafe.activity.profile.ProfileFollowingViewModel;
import net.daum.android.cafe.activity.select.SelectHotplaceActivity;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import androidx.core.util.Pair;

/**
 * One adapter implements many callback interfaces. Each instance serves just one of them, and
 * target's runtime type must match that callback, or the cast throws ClassCastException.
 *
 * The app builds kind 2 (OpenChatListHolder's refresh) and 15
 * (ArticleListLoader's zip). The other kinds were lambdas of the libraries the app carries
 * (material's TextInputLayout/TimePickerView, androidx core insets, activity back handling,
 * Firebase/transport metrics, Retrofit call adapters, Compose's SecureTextFieldController...) or
 * older lambdas of app screens that now register their own listeners. Kind 19 is
 * SelectHotplaceActivity's count result. The interfaces whose types
 * exist nowhere (StaticLayoutConfigurer, CallCreator, BackFallbackCallback, Executable,
 * SuccessCallback2, EnterKeyListener, ViewEventListener, CriticalSection, and Callback3 whose
 * WindowInsetsValue exists nowhere: androidx core's insets lambda) are gone with their methods; IntTransformer (Compose's copy, only for SecureTextFieldController internals) too.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiTypeListenerAdapter implements BiFunction, ActivityResultCallback, DialogClickListener2, ScrollListener, FocusableChangeListener, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, com.google.android.gms.tasks.OnCompleteListener {
    // Selects which target type and behaviour the multi-case callbacks use.
    public final int kind;
    public final Object target;

    public MultiTypeListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // An older lambda (ViewStateDelegate exists nowhere); no caller builds it.
    @Override
    public void onComplete(Task task) {
        throw new IllegalStateException("kind " + this.kind + ": an older lambda of ViewStateDelegate, not used by this app");
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Function2 combiner = (Function2) this.target;
        // Both arguments must be non-null, or NullPointerException is thrown before the combiner
        // runs.
        obj.getClass();
        obj2.getClass();
        return combiner.invoke(obj, obj2);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 5 was keditor's PollCreatorActivity, kind 17 an older lambda of
        // SearchPostResultFragment, the rest the Kakao SDK's TalkAuthCodeActivity: all call
        // members private to them (or IntentExtrasCompat, which exists nowhere), and no caller
        // builds them.
        switch (this.kind) {
            case 5:
                throw new IllegalStateException("kind 5: keditor's own lambda, not used by this app");
            case 17:
                throw new IllegalStateException("kind 17: an older lambda of SearchPostResultFragment, not used by this app");
            default:
                throw new IllegalStateException("kind " + this.kind + ": the Kakao SDK's own lambda, not used by this app");
        }
    }

    // Kind 20: material's own lambda (TextInputLayout's start icon), built only by the library copy
    // PrefixStartLayout; Utf8Codec.applyContentDescription exists nowhere.
    @Override
    public void onFocusableChanged(View view, boolean z) {
        throw new IllegalStateException("kind " + this.kind + ": material's own lambda, not used by this app");
    }

    // Kind 19: SelectHotplaceActivity's count result ("RESULT_FOR_COUNT_SELECT").
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        SelectHotplaceActivity selectHotplaceActivity = (SelectHotplaceActivity) this.target;
        int i = bundle.getInt("SELECTED_COUNT");
        HotplaceSelectCallback selectCallback = selectHotplaceActivity.selectCallback;
        Board board = selectHotplaceActivity.board;
        // With neither board nor cafe known, a positive count is dropped. A count of 0 still goes
        // through.
        if (board == null && selectHotplaceActivity.cafe == null && i > 0) {
            return;
        }
        Pair findAddedBoard = selectHotplaceActivity.findAddedBoard(selectHotplaceActivity.cafe, board);
        // No more than 20 boards may be added. A board already in the list can still have its
        // count updated at the limit.
        if (selectHotplaceActivity.alreadyAddedBoards.size() == 20 && findAddedBoard == null) {
            selectHotplaceActivity.showMaxCountDialog();
            return;
        }
        if (findAddedBoard != null) {
            // The pair's first element, read as an int, identifies the existing entry whose count
            // is replaced.
            selectHotplaceActivity.retrofitManager.subscribe(selectHotplaceActivity.cafeApi.updateHotplyCount(((Number) findAddedBoard.first).intValue(), i), selectCallback);
            return;
        }
        Cafe cafe = selectHotplaceActivity.cafe;
        // A missing cafe or board sends a null id rather than skipping the request.
        selectHotplaceActivity.retrofitManager.subscribe(selectHotplaceActivity.cafeApi.addHotplyList(cafe != null ? cafe.getGrpid() : null, board != null ? board.getFldid() : null, i), selectCallback);
    }

    @Override
    public void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 2, 10 and 11 each refresh one screen. Kinds 4 (PhotoGalleryFragment), 6
        // (PopularListFragment), 9 (ProfileBlockFragment) and the default (RecentArticleFragment)
        // were older lambdas of screens that now set their own refresh listener and keep the
        // members these read private; no caller builds them.
        switch (i) {
            case 2:
                OpenChatListHolder openChatListHolder = (OpenChatListHolder) obj;
                openChatListHolder.viewModel.loadChatList();
                return;
            case 4:
                throw new IllegalStateException("kind 4: an older lambda of PhotoGalleryFragment, not used by this app");
            case 6:
                throw new IllegalStateException("kind 6: an older lambda of PopularListFragment, not used by this app");
            case 9:
                throw new IllegalStateException("kind 9: an older lambda of ProfileBlockFragment, not used by this app");
            case 10:
                ((ProfileFollowerViewModel) obj).loadInit();
                return;
            case 11:
                ((ProfileFollowingViewModel) obj).loadInit();
                return;
            default:
                throw new IllegalStateException("kind " + i + ": an older lambda of RecentArticleFragment, not used by this app");
        }
    }

    @Override
    public void onPositiveButtonClick() {
        ((Activity) this.target).finish();
    }

    // An older lambda of ScrollAutoHideHelper (it has no scrollListener); no caller builds it.
    @Override
    public void onScroll(int i, int i2) {
        throw new IllegalStateException("kind " + this.kind + ": an older lambda of ScrollAutoHideHelper, not used by this app");
    }

    // Kinds 7 and 8 (isEqual, negate) were built only by ObjectPredicate2, a copy of the JDK's
    // java.util.function.Predicate that the app does not use; that interface is gone.
    public boolean test(Object obj) {
        throw new IllegalStateException("kind " + this.kind + ": a java.util.function.Predicate lambda, not used by this app");
    }
}
