/*
 * Single Function0 whose invoke runs one of several small actions on a stored receiver, picked by
 * an int id given at construction. Each case casts the receiver to the type it expects, so pairing
 * an id with the wrong receiver type fails with ClassCastException only when invoke runs. Some
 * cases build and return a value, such as a DAO, a lazy value, an ArticleMeta or a tab mediator;
 * others perform a side effect and return Unit.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import net.daum.android.cafe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import androidx.compose.ui.layout.OnFirstVisibleNode;
import androidx.compose.ui.layout.OnVisibilityChangedNode;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.tabs.TabLayoutMediator;
import com.kakao.kandinsky.preview.PreviewGestureController;
import com.kakao.kphotopicker.PickerViewModel;
import com.kakao.kphotopicker.PreviewFragment;

import java.util.Objects;

import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;
import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.popular.view.PopularFragment;
import net.daum.android.cafe.activity.popular.view.PopularFragmentViewModel;
import net.daum.android.cafe.activity.profile.FollowerListBinder;
import net.daum.android.cafe.activity.profile.FollowingListBinder;
import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel;
import net.daum.android.cafe.activity.profile.ProfileFollowingViewModel;
import net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity;
import net.daum.android.cafe.activity.setting.NotiSettingFragment;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.push.NotificationDatabase_Impl;
import net.daum.android.cafe.push.PushDao;
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage;

// Shared body for several lambdas; caseId selects which one runs against receiver.
public final class NoArgSwitchLambda implements Function0 {
    /**
     * Ids 0 to 28 have their own case; any other value, negative ones included, takes the default
     * branch.
     */
    public final int caseId;
    public final Object receiver;

    public NoArgSwitchLambda(Object obj, int i) {
        this.caseId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                return ((NestedScrollDispatcher) obj).d;
            case 1:
                NestedScrollNode nestedScrollNode = (NestedScrollNode) obj;
                return nestedScrollNode.b();
            case 2:
                // requireParentFragment throws if the fragment has no parent, so this case never
                // returns null.
                Fragment requireParentFragment = ((NoticeChatSubTabFragment) obj).requireParentFragment();
                Objects.requireNonNull(requireParentFragment);
                return requireParentFragment;
            case 3:
                return new PushDao((NotificationDatabase_Impl) obj);
            case 4:
                MultiDownloadTask multiDownloadTask = (MultiDownloadTask) obj;
                // The callback is invoked first and onFailure second, on every invoke of this
                // case.
                multiDownloadTask.callback.invoke();
                multiDownloadTask.onFailure();
                return Unit.INSTANCE;
            case 5:
                return ((LazyState) obj).new Initializer();
            case 6:
                OnFirstVisibleNode onFirstVisibleNode = (OnFirstVisibleNode) obj;
                BoundsProvider boundsProvider = onFirstVisibleNode.q0;
                // A missing bounds provider records a null viewport instead of skipping the
                // update.
                onFirstVisibleNode.setLastViewport(boundsProvider != null ? boundsProvider.getBounds() : null);
                return Unit.INSTANCE;
            case 7:
                OnVisibilityChangedNode onVisibilityChangedNode = (OnVisibilityChangedNode) obj;
                BoundsProvider boundsProvider2 = onVisibilityChangedNode.q0;
                Bounds bounds = boundsProvider2 != null ? boundsProvider2.getBounds() : null;
                // Bounds are stored and an update forced only when they differ from the last ones;
                // equal bounds, null to null included, leave the node untouched.
                if (!Intrinsics.areEqual(onVisibilityChangedNode.w0, bounds)) {
                    onVisibilityChangedNode.w0 = bounds;
                    onVisibilityChangedNode.forceUpdate();
                }
                return Unit.INSTANCE;
            case 8:
                PassthroughConnectionPool pool = (PassthroughConnectionPool) obj;
                return pool.Z.open(pool.a0);
            case 9:
                PickPhotoActivity pickPhotoActivity = (PickPhotoActivity) obj;
                PickPhotoProcessorFactory pickPhotoProcessorFactory = pickPhotoActivity.getPickPhotoProcessorFactory();
                Bundle extras = pickPhotoActivity.getIntent().getExtras();
                // Missing intent extras become an empty Bundle, so the factory always gets
                // non-null extras; the cast requires the factory to be
                // PickPhotoProcessorFactoryImpl.
                if (extras == null) {
                    extras = new Bundle();
                }
                return ((PickPhotoProcessorFactoryImpl) pickPhotoProcessorFactory).create(new PhotoArguments(extras, null, 2, null));
            case 10:
                return PickerViewModel.createLazyValue((PickerViewModel) obj);
            case 11:
                PolymorphicSerializer serializer = (PolymorphicSerializer) obj;
                // Builds an open polymorphic descriptor with no element descriptors, then ties it
                // to the serializer's base class through withContext.
                return ContextAwareKt.withContext(SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new LambdaDispatcher3(serializer, 25)), serializer.getBaseClass());
            case 12:
                DailyFooterData dailyFooterData = (DailyFooterData) obj;
                dailyFooterData.getOnClick().invoke();
                return Unit.INSTANCE;
            case 13:
                // requireNonNull throws if no fragment is in content_view, and the cast throws if
                // that fragment is not a NavHostFragment.
                Fragment findFragmentById = ((PopularFragment) obj).getChildFragmentManager().findFragmentById(R.id.content_view);
                Objects.requireNonNull(findFragmentById);
                return (NavHostFragment) findFragmentById;
            case 14:
                // remove takes the URI out of saved state, so only the first invoke after it is
                // stored yields an ArticleMeta and later calls return null. Each missing query
                // parameter becomes an empty string; a URI carrying only grpcode=A gives
                // ArticleMeta("A", "", "", with the fixed fourth argument).
                Uri uri = (Uri) ((PopularFragmentViewModel) obj).savedStateHandle.remove("URI");
                if (uri == null) {
                    return null;
                }
                String queryParameter = uri.getQueryParameter("grpcode");
                if (queryParameter == null) {
                    queryParameter = "";
                }
                String queryParameter2 = uri.getQueryParameter("fldid");
                if (queryParameter2 == null) {
                    queryParameter2 = "";
                }
                String queryParameter3 = uri.getQueryParameter("dataid");
                return new ArticleMeta(queryParameter, queryParameter2, queryParameter3 != null ? queryParameter3 : "", "cafeapp");
            case 15:
                return ViewHelper.createLazyValue((ViewHelper) obj);
            case 16:
                return PreviewFragment.createLazyValue((PreviewFragment) obj);
            case 17:
                return PreviewGestureController.createLazyValue((PreviewGestureController) obj);
            case 18:
                return ((TextIterator) ((TextIterable) obj)).next().toString();
            case 19:
                ProfileViewModel profileViewModel = (ProfileViewModel) obj;
                // Sets the profile state to idle and hides the progress layout in the same step.
                profileViewModel.profileState.setValue(ProfileStateIdle.INSTANCE);
                profileViewModel.setShowProgressLayout(false);
                return Unit.INSTANCE;
            case 20:
                ((ProfileCommentsViewModel) obj).getPager().loadMore();
                return Unit.INSTANCE;
            case 21:
                ((ProfileCommentArticleFragment) obj).getProfileCommentArticleViewModel().loadMore();
                return Unit.INSTANCE;
            case 22:
                // Cases 22 and 23 only ask their view model for the next page.
                ProfileFollowerViewModel followerViewModel = (ProfileFollowerViewModel) obj;
                FollowerListBinder.Factory factory = FollowerListBinder.Companion;
                followerViewModel.loadMore();
                return Unit.INSTANCE;
            case 23:
                ProfileFollowingViewModel followingViewModel = (ProfileFollowingViewModel) obj;
                FollowingListBinder.Factory factory2 = FollowingListBinder.Companion;
                followingViewModel.loadMore();
                return Unit.INSTANCE;
            case 24:
                // Throws if saved state has no PROFILE_IMAGE_URL entry; a value of another type
                // fails the cast.
                Object obj2 = ((ThumbnailViewModel) obj).savedState.get("PROFILE_IMAGE_URL");
                Objects.requireNonNull(obj2);
                return (CafeThumbnailImage) obj2;
            case 25:
                ProfileImageViewerActivity imageViewerActivity = (ProfileImageViewerActivity) obj;
                ProfileImageViewerActivity.Companion companion4 = ProfileImageViewerActivity.Companion;
                // Going through the dispatcher lets registered back callbacks handle the press
                // before default back handling.
                imageViewerActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 26:
                ProfileTabsController tabsController = (ProfileTabsController) obj;
                ProfileBinding profileBinding = tabsController.binding;
                // Links the binding's tab layout and view pager, with tab setup delegated to
                // ProfileTabConfigurator; attach is not called here, so the caller must attach the
                // returned mediator.
                return new TabLayoutMediator(profileBinding.tabLayout, profileBinding.viewPager, new ProfileTabConfigurator(tabsController));
            // Prunes finished work with no dependents through the work spec DAO.
            case 27:
                ((WorkDatabase) obj).workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast();
                return Unit.INSTANCE;
            case 28:
                NotiSettingFragment notiSettingFragment = (NotiSettingFragment) obj;
                NotiSettingFragment.Companion companion5 = NotiSettingFragment.Companion;
                // requireContext throws if the fragment is not attached to a context.
                return new ProgressIndicator(Objects.requireNonNull(notiSettingFragment.requireContext()));
            default:
                ScopeProvider scopeProvider = (ScopeProvider) obj;
                // Wraps the receiver, cast to ScopeProvider, in a new ScopedSupplier.
                return new ScopedSupplier(scopeProvider);
        }
    }
}
