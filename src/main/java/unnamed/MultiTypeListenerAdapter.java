/*
 * Serves many unrelated callback interfaces from one class, using a kind number and a target fixed
 * at construction. Methods with several cases switch on kind and cast target to the type that case
 * needs. Single-purpose methods ignore kind and cast target directly. In each switch, the default
 * arm catches every kind that has no arm of its own, so an unlisted kind behaves like the default
 * case rather than failing at the switch. Several methods do no work and throw
 * IllegalStateException with the kind in the message.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.IntentCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Task;

import java.util.function.Predicate;

import okhttp3.Call;
import okhttp3.EventListener;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType;
import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryFragment;
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment;
import net.daum.android.cafe.activity.popular.view.PopularListFragment;
import net.daum.android.cafe.activity.profile.ProfileBlockFragment;
import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel;
import net.daum.android.cafe.activity.profile.ProfileFollowingViewModel;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;
import net.daum.android.cafe.activity.select.SelectHotplaceActivity;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.view.listener.OnRequestRefreshDataListener;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import androidx.core.util.Pair;

/**
 * One adapter implements many callback interfaces. Each instance serves just one of them, and
 * target's runtime type must match that callback, or the cast throws ClassCastException.
 *
 * The methods whose library interface is internal or not served (Material's TextInputLayout and
 * TimePickerView, androidx activity's back fallback, androidx core's SystemBarStateMonitor, Compose's
 * SecureTextFieldController) are plain methods that throw, naming what they need.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiTypeListenerAdapter implements BiFunction, ActivityResultCallback, DialogClickListener2, ScrollListener, FocusableChangeListener, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, com.google.android.gms.tasks.OnCompleteListener,
        EventListener.Factory, SynchronizationGuard.CriticalSection, OnApplyWindowInsetsListener, OnRequestRefreshDataListener, Predicate {
    // Selects which target type and behaviour the multi-case callbacks use.
    public final int kind;
    // This is the object each callback acts on. It is held for the adapter's whole life, and its
    // expected type depends on kind and on which callback runs.
    public final Object target;

    // The constructor accepts any pairing of kind and target. Nothing is checked until a callback
    // runs and its cast is attempted.
    public MultiTypeListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        throw new IllegalStateException("kind " + this.kind + ": needs firebase-messaging's package-private WakeLockHolder.completeWakefulIntent");
    }

    public void onSuccess(Object obj) {
        throw new IllegalStateException("kind " + this.kind + ": needs ModifierLambda, which exists nowhere");
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // target must be a Kotlin Function2. Its return value is handed back to the Rx caller
        // unchanged as the combined result.
        Function2 combiner = (Function2) this.target;
        // Both arguments must be non-null, or NullPointerException is thrown before the combiner
        // runs.
        obj.getClass();
        obj2.getClass();
        return combiner.invoke(obj, obj2);
    }

    public void configure(StaticLayout.Builder builder) {
        throw new IllegalStateException("kind " + this.kind + ": needs Material's private TextInputLayout placeholder text view (its break strategy)");
    }

    @Override
    public EventListener create(Call call) {
        EventListener callWrapper = (EventListener) this.target;
        // The Call is checked only for null. Every call gets the same EventListener instance held
        // in target, so no listener is created per call.
        call.getClass();
        return callWrapper;
    }

    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 25 and 26 have their own arms. Every other kind runs the EventStore cleanup, and
        // whatever execute returns is what the guard running this critical section passes back.
        switch (i) {
            case 25:
                // Returns the metrics loaded from the store, with target cast to
                // ClientHealthMetricsStore.
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            case 26:
                throw new IllegalStateException("kind 26: needs transport-runtime's private Uploader.clientHealthMetricsStore");
            default:
                return ((EventStore) obj).cleanUp();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ArticleInfo serializableExtraCompat;
        int i = this.kind;
        Object obj2 = this.target;
        // Only kind 17 does work here. Kind 5 and every other kind throw.
        switch (i) {
            case 5:
                throw new IllegalStateException("kind 5: needs keditor's PollCreatorActivity (its private result handler), which the sources lack");
            case 17: {
                SearchPostResultFragment searchPostResultFragment = (SearchPostResultFragment) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                // Any result code other than RESULT_OK ends here without opening anything.
                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                Intent data = activityResult.getData();
                // If the data Intent is null or the return_article_info extra is absent, the
                // method returns without opening anything.
                if (data == null || (serializableExtraCompat = IntentCompat.getSerializableExtra(data, "return_article_info", ArticleInfo.class)) == null) {
                    return;
                }
                // Opens the chosen article using the group code, folder id and data id carried by
                // the returned ArticleInfo.
                searchPostResultFragment.openArticle(serializableExtraCompat.getGrpcode(), serializableExtraCompat.getFldid(), serializableExtraCompat.getDataid());
                return;
            }
            default:
                throw new IllegalStateException("kind " + i + ": needs the Kakao SDK's private TalkAuthCodeActivity result handler");
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Takes the per-side minimum of system-bar and tappable-element insets and tells the
        // listeners when either set changes.
        throw new IllegalStateException("kind " + this.kind + ": needs androidx core's package-private SystemBarStateMonitor (core 1.16; the build serves 1.13)");
    }

    public void onBackCompletedFallback() {
        throw new IllegalStateException("kind " + this.kind + ": needs androidx activity's private OnBackPressedDispatcher.fallbackOnBackPressed");
    }

    public void onEnterKeyPressed() {
        throw new IllegalStateException("kind " + this.kind + ": needs Material's package-private TimePickerView and its private chips");
    }

    // Kind 20: Material's start icon (TextInputLayout's StartCompoundLayout, whose copy is
    // PrefixStartLayout).
    @Override
    public void onFocusableChanged(View view, boolean z) {
        throw new IllegalStateException("kind " + this.kind + ": needs Utf8Codec.applyContentDescription (Material's package-private IconHelper), which exists nowhere");
    }

    // Kind 19: SelectHotplaceActivity's count result ("RESULT_FOR_COUNT_SELECT").
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        SelectHotplaceActivity selectHotplaceActivity = (SelectHotplaceActivity) this.target;
        // Bundle.getInt yields 0 when SELECTED_COUNT is absent, so a missing count reaches the
        // checks below as 0.
        int i = bundle.getInt("SELECTED_COUNT");
        HotplaceSelectCallback selectCallback = selectHotplaceActivity.selectCallback;
        Board board = selectHotplaceActivity.board;
        // Returns early only when both board and cafe are null and the count is positive. With
        // both null and a count of 0 or less, the request still goes ahead with null ids.
        if (board == null && selectHotplaceActivity.cafe == null && i > 0) {
            return;
        }
        Pair findAddedBoard = selectHotplaceActivity.findAddedBoard(selectHotplaceActivity.cafe, board);
        // Twenty added boards is the limit. At size 20 a board not yet added shows the max-count
        // dialog, while a board already in the list still has its count updated below.
        if (selectHotplaceActivity.alreadyAddedBoards.size() == 20 && findAddedBoard == null) {
            selectHotplaceActivity.showMaxCountDialog();
            return;
        }
        if (findAddedBoard != null) {
            // The update uses the Integer id in the pair's first element. The response goes to the
            // activity's selectCallback.
            selectHotplaceActivity.retrofitManager.subscribe(selectHotplaceActivity.cafeApi.updateHotplyCount(((Number) findAddedBoard.first).intValue(), i), selectCallback);
            return;
        }
        Cafe cafe = selectHotplaceActivity.cafe;
        // Adds a new entry, passing null for the cafe's grpid or the board's fldid when that
        // object is missing.
        selectHotplaceActivity.retrofitManager.subscribe(selectHotplaceActivity.cafeApi.addHotplyList(cafe != null ? cafe.getGrpid() : null, board != null ? board.getFldid() : null, i), selectCallback);
    }

    @Override
    public void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 2, 4, 6, 9, 10 and 11 have their own arms. Every other kind is treated as a
        // RecentArticleFragment.
        switch (i) {
            case 2:
                OpenChatListHolder openChatListHolder = (OpenChatListHolder) obj;
                openChatListHolder.viewModel.loadChatList();
                return;
            case 4:
                PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) obj;
                // Kind 4 turns the spinner on before sending the banner-ad refresh event, and only
                // then reloads the gallery data.
                photoGalleryFragment.binding.fragmentPhotoArticleLayoutRefresh.setRefreshing(true);
                photoGalleryFragment.getHomeViewModel$cafe().setEvent(CafeHomeEventType.RefreshBannerAd);
                photoGalleryFragment.getViewModel$cafe().reloadData();
                return;
            case 6:
                PopularListFragment popularListFragment = (PopularListFragment) obj;
                popularListFragment.getViewModel$cafe().loadListAll(false);
                // Unlike kind 4 and the default arm, kind 6 turns the spinner off right after
                // starting the load instead of leaving it on.
                popularListFragment.getBinding$cafe().swiperefreshlayout.setRefreshing(false);
                return;
            case 9:
                ((ProfileBlockFragment) obj).getBlockViewModel$cafe().getList();
                return;
            case 10:
                ((ProfileFollowerViewModel) obj).loadInit();
                return;
            case 11:
                ((ProfileFollowingViewModel) obj).loadInit();
                return;
            default:
                RecentArticleFragment recentArticleFragment = (RecentArticleFragment) obj;
                // As in kind 4, the spinner is shown and the banner-ad refresh event is sent
                // before the recent-article data reloads.
                recentArticleFragment.binding.fragmentRecentArticleLayoutRefreshList.setRefreshing(true);
                recentArticleFragment.getCafeHomeViewModel$cafe().setEvent(CafeHomeEventType.RefreshBannerAd);
                recentArticleFragment.getRecentArticleViewModel().reloadData();
                return;
        }
    }

    @Override
    public void onRequestRefreshData() {
        // Every refresh request reloads the cafe profile of the PendingJoinActivity held in
        // target.
        PendingJoinActivity pendingJoinActivity = (PendingJoinActivity) this.target;
        pendingJoinActivity.loadCafeProfile();
    }

    // The dialog's positive button finishes whatever Activity is held in target.
    @Override
    public void onPositiveButtonClick() {
        ((Activity) this.target).finish();
    }

    public void onFulfilled(Object marker4, Object marker42) {
        throw new IllegalStateException("kind " + this.kind + ": needs ViewObserverHelper.handleFulfilled, which exists nowhere");
    }

    @Override
    public void onScroll(int i, int i2) {
        // Passes both scroll values, unchanged, to the helper's scrollHandler.
        ScrollAutoHideHelper scrollAutoHideHelper = (ScrollAutoHideHelper) this.target;
        scrollAutoHideHelper.scrollHandler.onScroll(i, i2);
    }

    public int transform(int i, int i2) {
        // Only the code point at the reveal index passes through; every other position gets the
        // mask character.
        throw new IllegalStateException("kind " + this.kind + ": needs Compose foundation's internal SecureTextFieldController");
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 7 tests equality with target as target.equals(obj), so a null obj gives false
        // rather than throwing. Every other kind returns the negation of the Predicate held in
        // target.
        switch (i) {
            case 7:
                return obj2.equals(obj);
            default:
                return !((Predicate) obj2).test(obj);
        }
    }
}
