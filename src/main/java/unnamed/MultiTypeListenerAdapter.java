package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.text.SecureTextFieldController;

import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.TimePickerView;
import com.kakao.keditor.plugin.pluginspec.poll.creator.PollCreatorActivity;
import com.kakao.sdk.auth.TalkAuthCodeActivity;

import java.util.ArrayList;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel;
import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryFragment;
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment;
import net.daum.android.cafe.activity.popular.view.PopularListFragment;
import net.daum.android.cafe.activity.profile.FollowerListBinder;
import net.daum.android.cafe.activity.profile.FollowingListBinder;
import net.daum.android.cafe.activity.profile.ProfileBlockFragment;
import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel;
import net.daum.android.cafe.activity.profile.ProfileFollowingViewModel;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;
import net.daum.android.cafe.activity.select.SelectHotplaceActivity;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;

/**
 * One adapter implements many callback interfaces. Each instance serves just one of them, and
 * target's runtime type must match that callback, or the cast throws ClassCastException.
 */
public final class MultiTypeListenerAdapter implements StaticLayoutConfigurer, CallCreator, BackFallbackCallback, Executable, ActivityResultListener, ObjectPredicate2, DialogClickListener2, SuccessCallback2, BiFunction2, ScrollListener, IntTransformer, EnterKeyListener, FocusableChangeListener, Callback3, RefreshListener, FragmentResultListener, CriticalSection, ViewEventListener, TaskListener {
    // Selects which target type and behaviour the multi-case callbacks use.
    public final int kind;
    public final Object target;

    public MultiTypeListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onComplete(Task task) {
        // The task's own result is not read. Only the stored Intent is handled.
        ViewStateDelegate.handleIntent((Intent) this.target);
    }

    @Override
    public void onSuccess(Object obj) {
        ((ModifierLambda) this.target).invoke(obj);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        EqualityComparator2 equalityComparator2 = (EqualityComparator2) this.target;
        // Both arguments must be non-null, or NullPointerException is thrown before the comparator
        // runs.
        obj.getClass();
        obj2.getClass();
        return (PairHolder2) equalityComparator2.invoke(obj, obj2);
    }

    @Override
    public void configure(StaticLayout.Builder builder) {
        TextInputLayout textInputLayout = (TextInputLayout) this.target;
        int i = TextInputLayout.A1;
        builder.setBreakStrategy(textInputLayout.u0.getBreakStrategy());
    }

    @Override
    public CallWrapper create(HttpCall call) {
        CallWrapper callWrapper = (CallWrapper) this.target;
        // The call must be non-null. The same stored wrapper is returned for every call.
        call.getClass();
        return callWrapper;
    }

    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 25 loads metrics and kind 26 resets them and returns null. Any other kind runs
        // cleanup.
        switch (i) {
            case 25:
                return ((CriticalSectionHelper) (MetricsProvider) obj).loadClientMetrics();
            case 26:
                ((CriticalSectionHelper) ((StoreHolder) obj).store).resetClientMetrics();
                return null;
            default:
                return ((CriticalSectionHelper) (CleanupTarget) obj).cleanUp();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ArticleInfo serializableExtraCompat;
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 5 handles a poll result and kind 17 a search result. Every other kind goes to the
        // talk auth handler.
        switch (i) {
            case 5:
                PollCreatorActivity.r((PollCreatorActivity) obj2, (ActivityResult) obj);
                return;
            case 17:
                SearchPostResultFragment searchPostResultFragment = (SearchPostResultFragment) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                SearchPostResultFragment.Companion companion = SearchPostResultFragment.Companion;
                activityResult.getClass();
                // Any result code other than -1 ends here without opening anything.
                if (activityResult.getResultCode() != -1) {
                    return;
                }
                Intent data = activityResult.getData();
                // Missing data or a missing "return_article_info" extra ends quietly.
                if (data == null || (serializableExtraCompat = IntentExtrasCompat.getSerializableExtraCompat(data, "return_article_info", ArticleInfo.class)) == null) {
                    return;
                }
                searchPostResultFragment.openArticle(serializableExtraCompat.getGrpcode(), serializableExtraCompat.getFldid(), serializableExtraCompat.getDataid());
                return;
            default:
                TalkAuthCodeActivity.m((TalkAuthCodeActivity) obj2, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewContainer viewContainer = (ViewContainer) this.target;
        ArrayList list = viewContainer.listeners;
        // Takes the per-side minimum of system-bar and tappable-element insets. For example,
        // bottoms of 48 and 0 give 0.
        Insets2 minInsets = Insets2.min(windowInsetsCompat.getInsets(WindowInsetsTypes.systemBars()), windowInsetsCompat.getInsets(WindowInsetsTypes.tappableElement()));
        Insets2 minInsets2 = Insets2.min(windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsTypes.systemBars()), windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsTypes.tappableElement()));
        // Listeners are notified only when either inset set differs from the last one seen. The
        // stored values are updated before notifying.
        if (!minInsets.equals(viewContainer.lastInsets) || !minInsets2.equals(viewContainer.lastInsetsIgnoringVisibility)) {
            viewContainer.lastInsets = minInsets;
            viewContainer.lastInsetsIgnoringVisibility = minInsets2;
            // Walking from the last index means a listener that removes itself does not shift
            // those still to be called.
            for (int size = list.size() - 1; size >= 0; size--) {
                ((InsetsListener) (ListenerEntry) list.get(size)).onInsetsChanged(minInsets, minInsets2);
            }
        }
        // Insets are returned unconsumed, so later handlers still receive them.
        return windowInsetsCompat;
    }

    @Override
    public void onBackCompletedFallback() {
        Runnable runnable = ((LazyState) this.target).fallback;
        // With no fallback set, a completed back gesture does nothing here.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void onEnterKeyPressed() {
        int i = TimePickerView.f0;
        ((TimePickerView) this.target).b0.isChecked();
    }

    @Override
    public void onFocusableChanged(View view, boolean z) {
        CheckableImageButton checkableImageButton = ((PrefixStartLayout) this.target).startIconView;
        Utf8Codec.applyContentDescription(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        SelectHotplaceActivity selectHotplaceActivity = (SelectHotplaceActivity) this.target;
        SelectHotplaceActivity.Starter starter = SelectHotplaceActivity.Companion;
        // Both arguments must be non-null.
        str.getClass();
        bundle.getClass();
        int i = bundle.getInt("SELECTED_COUNT");
        SelectCallback selectCallback = selectHotplaceActivity.selectCallback;
        Board board = selectHotplaceActivity.board;
        // With neither board nor cafe known, a positive count is dropped. A count of 0 still goes
        // through.
        if (board == null && selectHotplaceActivity.cafe == null && i > 0) {
            return;
        }
        PairHolder2 findAddedBoard = selectHotplaceActivity.findAddedBoard(selectHotplaceActivity.cafe, board);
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
        Board board2 = selectHotplaceActivity.board;
        // A missing cafe or board sends a null id rather than skipping the request.
        selectHotplaceActivity.retrofitManager.subscribe(selectHotplaceActivity.cafeApi.addHotplyList(cafe != null ? cafe.getGrpid() : null, board2 != null ? board2.getFldid() : null, i), selectCallback);
    }

    @Override
    public void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 2, 4, 6, 9, 10 and 11 each refresh one screen. Any other kind refreshes recent
        // articles.
        switch (i) {
            case 2:
                OpenChatListHolder openChatListHolder = (OpenChatListHolder) obj;
                openChatListHolder.viewModel.loadChatList();
                return;
            case 4:
                PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) obj;
                FragmentPhotoArticleBinding fragmentPhotoArticleBinding = photoGalleryFragment.binding;
                if (fragmentPhotoArticleBinding == null) {
                    // This call throws, so the null assignment is never reached and the line after
                    // it runs only with a binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentPhotoArticleBinding = null;
                }
                fragmentPhotoArticleBinding.fragmentPhotoArticleLayoutRefresh.setRefreshing(true);
                ((CafeHomeViewModel) photoGalleryFragment.homeViewModel.getValue()).setEvent(CafeHomeEventType.RefreshBannerAd);
                photoGalleryFragment.getGalleryViewModel().reloadData();
                return;
            case 6:
                PopularListFragment popularListFragment = (PopularListFragment) obj;
                KProperty[] kPropertyArr = PopularListFragment.bindingDelegates;
                popularListFragment.getViewModel().loadListAll(false);
                // The popular list hides the spinner right after starting the load. The gallery
                // and recent tabs instead show it before reloading.
                popularListFragment.getBinding().swiperefreshlayout.setRefreshing(false);
                return;
            case 9:
                int i3 = ProfileBlockFragment.$stable;
                ((ProfileBlockFragment) obj).getBlockViewModel().getList();
                return;
            case 10:
                FollowerListBinder.Companion followerCompanion = FollowerListBinder.Companion;
                ((ProfileFollowerViewModel) obj).loadInit();
                return;
            case 11:
                FollowingListBinder.Companion followingCompanion = FollowingListBinder.Companion;
                ((ProfileFollowingViewModel) obj).loadInit();
                return;
            default:
                RecentArticleFragment recentArticleFragment = (RecentArticleFragment) obj;
                RecentArticleBinding recentArticleBinding = recentArticleFragment.binding;
                if (recentArticleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    recentArticleBinding = null;
                }
                recentArticleBinding.fragmentRecentArticleLayoutRefreshList.setRefreshing(true);
                ((CafeHomeViewModel) recentArticleFragment.cafeHomeViewModel.getValue()).setEvent(CafeHomeEventType.RefreshBannerAd);
                recentArticleFragment.getRecentArticleViewModel().reloadData();
                return;
        }
    }

    @Override
    public void onRequestRefreshData() {
        PendingJoinActivity pendingJoinActivity = (PendingJoinActivity) this.target;
        int i = PendingJoinActivity.stableFlag;
        pendingJoinActivity.refreshData();
    }

    @Override
    public void onPositiveButtonClick() {
        ((Activity) this.target).finish();
    }

    @Override
    public void onFulfilled(Marker4 marker4, Marker4 marker42) {
        ViewObserverHelper.handleFulfilled((ViewObserverHelper) this.target, (ViewObserverEntry) marker4, (ViewObserverEntry) marker42);
    }

    @Override
    public void onScroll(int i, int i2) {
        ScrollAutoHideHelper scrollAutoHideHelper = (ScrollAutoHideHelper) this.target;
        scrollAutoHideHelper.scrollListener.onScroll(i, i2);
    }

    @Override
    public int transform(int i, int i2) {
        SecureTextFieldController secureTextFieldController = (SecureTextFieldController) this.target;
        // Only the code point at the reveal index passes through. With index 3, position 3 keeps
        // its code point and every other position gets the mask character.
        if (i == secureTextFieldController.d.getRevealCodepointIndex$foundation()) {
            return i2;
        }
        return ((Character) secureTextFieldController.a.invoke()).charValue();
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 7 tests equality against the target, so obj may be null. Other kinds negate the
        // wrapped predicate.
        switch (i) {
            case 7:
                return obj2.equals(obj);
            default:
                return !((ObjectPredicate2) obj2).test(obj);
        }
    }
}
