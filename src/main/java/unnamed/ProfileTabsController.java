/*
 * Drives the profile screen's tabbed pager and error states. The first bind builds the pager
 * adapter and attaches the tab mediator, and later binds only refresh tab counts and friend/block
 * tab visibility. The lazily made mediator labels each tab with its name and a count from the view
 * model's current profile. The error layout's button either retries, routes a non-member through
 * login and joining, or closes the activity. The join screen's result either reloads the profile
 * or finishes the activity, and each page change decides whether the guide layout shows.
 */
package unnamed;

import net.daum.android.cafe.activity.profile.ProfileActivityViewModel;
import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.login.LoginFacade;

import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.ProfileBlockFragment;
import net.daum.android.cafe.activity.profile.ProfileFriendTabFragment;
import net.daum.android.cafe.activity.profile.entity.ProfileTab;
import net.daum.android.cafe.model.profile.Profile;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ProfileTabsController {

    public static final int $stable = 8;
    public final ProfileActivity activity;
    public final ProfileBinding binding;
    public final FollowController headerPresenter;
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Created on first use, so configureTab, which needs the view model's profile, runs only after
     * bind attaches the mediator.
     */
    public final Lazy<TabLayoutMediator> tabMediator;
    public final ProfileActivityViewModel viewModel;
    /**
     * Null until the first bind, and setFriendAndBlockTabVisible skips the adapter while it is
     * null.
     */
    public ProfilePagerAdapter adapter;
    public final Lazy<CafePreferences> guideState;

    /**
     * Uses the cafe name only when the model, its cafe info and a non-empty name all exist.
     * Otherwise it falls back to the generic profile title string.
     */
    public final void updateNavigationTitle(ProfileModel profileModel) {
        if (profileModel != null &&
                profileModel.getCafeInfo() != null &&
                profileModel.getCafeInfo().getName() != null &&
                profileModel.getCafeInfo().getName().length() > 0) {
            binding.cafeLayout.setNavigationBarTitle(profileModel.getCafeInfo().getName());
        } else {
            binding.cafeLayout.setNavigationBarTitle(R.string.ProfileSettingProfileResetView_profile);
        }
    }

    public final void bind(ProfileModel viewModel) {
        updateNavigationTitle(viewModel);
        headerPresenter.bind(viewModel);
        // The mediator's attached state tells whether the pager has been built. Attach comes only
        // after setAdapter, because TabLayoutMediator needs the pager to have an adapter when
        // attaching.
        if (!this.tabMediator.getValue().isAttached()) {
            // The user's own profile gets four pages: articles, commented articles, friends and
            // blocks. Another user's profile gets only the first two.
            List tabList = viewModel.isMyProfile() ? CollectionsKt.listOf(new Class[]{ProfileArticleFragment.class, ProfileCommentArticleFragment.class, ProfileFriendTabFragment.class, ProfileBlockFragment.class}) : CollectionsKt.listOf(new Class[]{ProfileArticleFragment.class, ProfileCommentArticleFragment.class});
            ProfilePagerAdapter profilePagerAdapter = new ProfilePagerAdapter(activity, tabList, viewModel);
            binding.viewPager.setAdapter(profilePagerAdapter);
            this.adapter = profilePagerAdapter;
            this.tabMediator.getValue().attach();
        } else {
            // Every ProfileTab gets its count refreshed, and tabs missing from the layout are
            // skipped inside updateTabLayoutCount.
            for (ProfileTab it : ProfileTab.values()) {
                updateTabLayoutCount(it, getTabCount(it, viewModel.getProfile()));
            }

            setFriendAndBlockTabVisible(viewModel.isFriendAndBlockTabVisible());
        }
    }

    public final void hideError() {
        binding.errorLayout.hide();
    }

    /**
     * When hiding, the pager first moves to the article page if it is on anything other than the
     * two article tabs. Otherwise the current page would disappear along with the friend and block
     * tabs.
     */
    public final void setFriendAndBlockTabVisible(boolean isFriendAndBlockVisible) {
        ProfilePagerAdapter adapter;
        int i = ProfileTab.ARTICLE.ordinal();
        if (isFriendAndBlockVisible) {
            if (this.adapter != null) {
                adapter = this.adapter;
                adapter.setFriendAndBlockTabVisible(true);
            }
        } else {
            ProfileTab.Companion companion = ProfileTab.Companion;
            if (!companion.isArticleOrCommentArticle(this.binding.viewPager.getCurrentItem())) {
                this.binding.viewPager.setCurrentItem(i);
            }

            if (this.adapter != null) {
                adapter = this.adapter;
                adapter.setFriendAndBlockTabVisible(false);
            }
        }

    }

    /**
     * The title is refreshed from whatever model the view model holds. A null model gives the
     * generic title.
     */
    public final void showError(ErrorLayoutType errorLayoutType) {
        updateNavigationTitle(viewModel.getProfileModel());
        binding.errorLayout.show(errorLayoutType);
        // The listener is set again on every showError so the button handles the type shown now:
        // BAD_NETWORK reloads, a non-member is sent through login and then joining, and every other
        // error closes the screen.
        binding.errorLayout.setOnButtonClickListener(view -> {
            if (errorLayoutType == ErrorLayoutType.BAD_NETWORK) {
                viewModel.loadProfile(true);
            } else if (errorLayoutType == ErrorLayoutType.MEMBER_NOT_JOIN_MEMBER) {
                String grpCode = viewModel.getGrpCode();
                LoginFacade.INSTANCE.startLoginWithShowDialogWhenError(activity, account -> {
                    resultLauncher.launch(JoinActivity.newIntent(activity, grpCode));
                    return Unit.INSTANCE;
                }, null);
            } else {
                activity.finish();
            }
        });
    }

    /**
     * The tab index is the enum ordinal. When the layout has no tab at that ordinal, as when only
     * two tabs exist, getTabAt returns null and nothing is updated.
     */
    public final void updateTabLayoutCount(ProfileTab profileTab, int tabCount) {
        int position = profileTab.ordinal();
        TabLayout.Tab tabLayoutAt = binding.tabLayout.getTabAt(position);
        if (tabLayoutAt == null) {
            return;
        }

        TabLayoutCountHelper.updateTabLayoutCount(tabLayoutAt, tabCount);
    }

    /**
     * The result launcher is registered here, during construction, because AndroidX requires
     * registerForActivityResult to be called before the activity is started.
     */
    public ProfileTabsController(ProfileActivity profileActivity, ProfileBinding binding, ProfileActivityViewModel viewModel, FollowListener followListener) {

        activity = profileActivity;
        this.binding = binding;
        this.viewModel = viewModel;
        headerPresenter = new FollowController(profileActivity, binding, viewModel, followListener);
        // Preferences are fetched lazily, only when the guide's visibility is first decided.
        guideState = LazyKt.lazy(CafePreferences::getInstance);
        tabMediator = LazyKt.lazy(() -> new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab));
        binding.cafeLayout
                .setOnClickNavigationBarMenuListener(new NavigationMenuClickListener(this, 3));

        headerPresenter.initView();

        binding.guideCloseButton.setOnClickListener(new ProfileClickListener(this));

        // A limit of 3 keeps up to three pages on each side alive. With at most four tabs, every
        // page stays created while the user switches between them.
        binding.viewPager.setOffscreenPageLimit(3);
        ViewPager2 viewPager2 = binding.viewPager;
        RecyclerViewScrollUtils.enforceSingleScrollDirection(ViewPagerUtils.getRecyclerView(viewPager2));
        // Each page selection decides again whether the guide layout shows for that position.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                _access$setGuideLayoutVisible(ProfileTabsController.this, position);
            }
        });

        resultLauncher = profileActivity.registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                // The join screen's answer: joined reloads the profile, anything else closes it.
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        viewModel.loadProfile(true);
                    } else {
                        activity.finish();
                    }
                });
    }

    /**
     * Positions 0 to 2 get their own labels, and any position from 3 up is labelled as the block
     * tab. The count shown comes from the ProfileTab that ProfileTab.Companion.get maps the
     * position to.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        String tabName;
        switch (position) {
            case 0:
                tabName = activity.getString(R.string.ProfileView_article);
                break;
            case 1:
                tabName = activity.getString(R.string.ProfileView_comment_article);
                break;
            case 2:
                tabName = activity.getString(R.string.friends);
                break;
            default:
                tabName = activity.getString(R.string.block);
        }
        TabLayoutCountHelper.setTabLayoutWithCount(activity, tab, tabName,
                getTabCount(ProfileTab.Companion.get(position), viewModel.requireProfileModel().getProfile()));
    }

    /**
     * Any tab outside these four cases counts as 0.
     */
    public static int getTabCount(ProfileTab tab, Profile profile) {
        int count;
        switch (tab) {
            case ARTICLE:
                count = profile.getArticleCnt();
                break;
            case COMMENT_ARTICLE:
                count = profile.getCommentCnt();
                break;
            case FRIEND:
                count = profile.getFriendCount();
                break;
            case BLOCK:
                count = profile.getBlockCnt();
                break;
            default:
                count = 0;
        }

        return count;
    }

    // The guide is shown only on the article tabs of the user's own profile, until it has been closed.
    public static final void _access$setGuideLayoutVisible(ProfileTabsController controller, int position) {
        View guideLayout = controller.binding.guideLayout;
        int visibility;
        if (ProfileTab.Companion.isArticleOrCommentArticle(position) && controller.viewModel.requireProfileModel().isMyProfile()) {
            Object value = controller.guideState.getValue();
            if (!((CafePreferences) value).isMyProfileArticleClosed()) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        } else {
            visibility = View.GONE;
        }
        guideLayout.setVisibility(visibility);
    }
}
