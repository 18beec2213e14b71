/*
 * One adapter object implements many callback interfaces and routes each callback by the int kind
 * given at construction, casting the stored target to the type that kind expects. Activity results
 * either import a custom font for the lab settings screen (kind 11) or reload a board controller.
 * Main tab clicks go to the home, feed or notice screen. Tab configuration sets tab titles and a
 * shared custom layout, and refreshes reload the matching list. Fragment results either go to a
 * Kotlin function or start fingerprint authentication. Target and kind must agree: a mismatch
 * shows up only as a ClassCastException when the callback fires.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import android.app.Activity;

import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.FontFileLocator;
import net.daum.android.cafe.R;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;
import net.daum.android.cafe.activity.cafe.home.FanCafeHomeDelegate;
import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType;
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedFragment;
import net.daum.android.cafe.activity.myfeed.MyFeedViewModel;
import net.daum.android.cafe.activity.notice.MyNoticeActivity;
import net.daum.android.cafe.activity.notice.MyNoticeViewModel;
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubTabFragment;
import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;
import net.daum.android.cafe.activity.setting.LabSettingFragment;
import net.daum.android.cafe.activity.setting.keyword.state.NotificationState;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

public final class CallbackAdapter4 implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, FailureCallback, ComponentFactory, MainTabClickListener, ActivityResultCallback, InputConnectionCompat.OnCommitContentListener, CornerSizeChangeListener, FragmentResultListener {
    /**
     * Chooses which branch every callback takes; it is fixed at construction and must match the
     * runtime type of target.
     */
    public final int kind;

    /**
     * Typed Object and cast inside each branch, so the compiler cannot check that it suits kind.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind.
     */
    public CallbackAdapter4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11 handles a font file picked for the lab settings screen. Every other kind treats
     * target as a MyBoardController and reloads its data only on RESULT_OK.
     */
    @Override
    public void onActivityResult(Object resultObject) {
        // Only kind 11 has its own case; any other kind falls to the default and is cast to
        // MyBoardController, so a new kind needs its own case here.
        switch (this.kind) {
            case 11:
                {
                    LabSettingFragment labSettingFragment = (LabSettingFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) resultObject;
                    // A cancelled pick, a missing intent or a missing URI all leave the settings unchanged.
                    if (activityResult.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    Intent data = activityResult.getData();
                    if (data == null) {
                        return;
                    }
                    Uri data2 = data.getData();
                    if (data2 == null) {
                        return;
                    }
                    // The name shown to the user comes from the URI through the fragment's file
                    // utility; if CafeTextUtils.isNotEmpty rejects it, the method returns without
                    // touching the settings row.
                    String fileNameFromUri = labSettingFragment.getFileUtil().getFileNameFromUri(data2);
                    String fileName = fileNameFromUri;
                    if (!CafeTextUtils.isNotEmpty(fileName)) {
                        return;
                    }
                    // Only otf and ttf extensions pass, compared after lowercasing. For example
                    // "Font.TTF" becomes "ttf" and is accepted, while "font.woff" resets the row
                    // to its default text and shows a not-supported toast.
                    String fileExtension = FileUtils.getFileExtension(fileName);
                    String lowerCase = fileExtension.toLowerCase(Locale.getDefault());
                    if (!"otf".equals(lowerCase)) {
                        String lowerCase2 = fileExtension.toLowerCase(Locale.getDefault());
                        if (!"ttf".equals(lowerCase2)) {
                            LabSettingBinding labSettingBinding = labSettingFragment.binding;
                            labSettingBinding.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_default);
                            LabSettingBinding labSettingBinding2 = labSettingFragment.binding;
                            labSettingBinding2.viewSettingCustomFont.setDescription(R.string.LabSettingFragment_use_customize_font_desc);
                            Toast.makeText(labSettingFragment.getContext(),
                                    R.string.LabSettingFragment_use_customize_font_error_not_supported, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    try {
                        // The picked file, otf or ttf, is always copied into the user font
                        // directory under the same fixed target name. The copied path and the
                        // original display name are then saved in AppSettings, and the row
                        // switches to its in-use text.
                        String strFileCopy = FileUtils.fileCopy(labSettingFragment.requireContext(), data2, FontFileLocator.getUserFontDir(), "NanumBarunGothicLight.otf");
                        AppSettings.setCustomiseFontPath(strFileCopy);
                        AppSettings.setCustomFontName(fileNameFromUri);
                        LabSettingBinding labSettingBinding3 = labSettingFragment.binding;
                        labSettingBinding3.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_used);
                        LabSettingBinding labSettingBinding4 = labSettingFragment.binding;
                        // Builds the description from three parts: the font-name label, a colon
                        // and the picked file name on one line, then the general description on
                        // the next. For example, "label : MyFont.ttf", a newline, then the
                        // description.
                        labSettingBinding4.viewSettingCustomFont.setDescription(String.format("%s : %s\n%s", Arrays.copyOf(new Object[]{labSettingFragment.getText(R.string.LabSettingFragment_use_customize_font_name), fileName, labSettingFragment.getText(R.string.LabSettingFragment_use_customize_font_desc)}, 3)));
                    } catch (IOException unused) {
                        LabSettingBinding labSettingBinding5 = labSettingFragment.binding;
                        labSettingBinding5.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_default);
                        LabSettingBinding labSettingBinding6 = labSettingFragment.binding;
                        labSettingBinding6.viewSettingCustomFont.setDescription(R.string.LabSettingFragment_use_customize_font_desc);
                        Toast.makeText(labSettingFragment.getContext(),
                                R.string.LabSettingFragment_use_customize_font_error_failed, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    MyBoardController myBoardController = (MyBoardController) this.target;
                    ActivityResult activityResult = (ActivityResult) resultObject;
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        myBoardController.loadData();
                    }
                    return;
                }
        }
    }

    /**
     * Returns whether the main tab click was handled. Kind 5 always returns true: a reselection
     * goes to the home view model, and a new selection navigates to that tab. Kind 17 and the
     * default return true only for a reselection of their own tab (MY_FEED or MY_NOTICE); any
     * other click returns false.
     */
    @Override
    public boolean onClick(Context context, MainTab mainTab, boolean isReselected) {
        // Any kind other than 5 or 17 takes the default and is cast to MyNoticeActivity.
        switch (this.kind) {
            case 5:
                {
                    HomeMainActivity homeMainActivity = (HomeMainActivity) this.target;
                    if (isReselected) {
                        homeMainActivity.getHomeMainViewModel().onReselectMainTab(mainTab);
                        return true;
                    }
                    homeMainActivity.navigateToCafeTab(mainTab);
                    return true;
                }
            case 17:
                {
                    MyFeedActivity myFeedActivity = (MyFeedActivity) this.target;
                    if (!isReselected || mainTab != MainTab.MY_FEED) {
                        return false;
                    }
                    // The activity's own view model (by viewModels()): same store, same key.
                    new ViewModelProvider(myFeedActivity).get(MyFeedViewModel.class).onReselect();
                    return true;
                }
            default:
                {
                    MyNoticeActivity myNoticeActivity = (MyNoticeActivity) this.target;
                    if (!isReselected || mainTab != MainTab.MY_NOTICE) {
                        return false;
                    }
                    // The activity's own view model (by viewModels()): same store, same key.
                    new ViewModelProvider(myNoticeActivity).get(MyNoticeViewModel.class).onTabReselected();
                    return true;
                }
        }
    }

    /**
     * Firebase component factory: hands back the stored target as the component instance, the same
     * object on every call.
     */
    @Override
    public Object create(ComponentContainer creationContext) {
        return this.target;
    }

    public Object get() {
        throw new IllegalStateException("kind " + this.kind + ": needs GlideInstanceHolder (Glide's supplier of its Glide object), which exists nowhere");
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * target view through ViewCompat.performReceiveContent. Returns true only when the view
     * consumed all of it, that is, when nothing remains.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // Bit 1 is InputConnectionCompat's grant-read-URI-permission flag. When it is set, read
        // permission on the content URI is requested before anything is passed on, and if that
        // request throws, the commit is rejected with false.
        boolean permissionRequired = (flags & 1) != 0;
        if (permissionRequired) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The platform InputContentInfo goes into the extras under the androidx key. It is
            // written into a fresh Bundle, copied from the caller's when one was given, so the
            // caller's bundle is not modified.
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle = bundle2;
        }
        // The clip holds the IME's description and a single item for the content URI; the link URI
        // and extras travel separately on the ContentInfoCompat.
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
        return ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(clipData, 2).setLinkUri(inputContentInfo.getLinkUri()).setExtras(bundle).build())
                == null;
    }

    public void onComplete(Object result) {
        switch (this.kind) {
            case 24:
                throw new IllegalStateException("kind 24: needs the naver gfp SDK's com.naver.gfpsdk.mediation.NdaInterstitialAdapter (its a), which the sources lack");
            case 25:
                throw new IllegalStateException("kind 25: needs the naver gfp SDK's com.naver.gfpsdk.mediation.NdaNativeNormalAdapter (its a), which the sources lack");
            case 26:
                throw new IllegalStateException("kind 26: needs the naver gfp SDK's com.naver.gfpsdk.mediation.NdaNativeSimpleAdapter (its a), which the sources lack");
            default:
                throw new IllegalStateException("kind " + this.kind + ": needs the naver gfp SDK's com.naver.gfpsdk.mediation.NdaRewardedAdapter (its a), which the sources lack");
        }
    }

    /**
     * All three handled kinds use the tab_52 custom view. Kinds 0 and 2 label three home tabs by
     * position, and kind 18 labels the feed's two tabs.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 0:
                {
                    Fragment fragment = ((FanCafeHomeDelegate) this.target).getFragment$cafe();
                    // Nested conditional by position: 0 gives latest, 1 gives popular, and 2 or
                    // higher gives gallery.
                    tab.setText(position != 0 ? position != 1 ? fragment.getString(R.string.gallery) : fragment.getString(R.string.popular) : fragment.getString(R.string.latest));
                    tab.setCustomView(R.layout.tab_52);
                    return;
                }
            case 2:
                {
                    Fragment fragment2 = ((GeneralCafeHomeDelegate) this.target).getFragment$cafe();
                    tab.setText(position != 0 ? position != 1 ? fragment2.getString(R.string.gallery) : fragment2.getString(R.string.popular) : fragment2.getString(R.string.latest));
                    tab.setCustomView(R.layout.tab_52);
                    return;
                }
            case 18:
                {
                    Fragment myFeedFragment = (MyFeedFragment) this.target;
                    tab.setCustomView(R.layout.tab_52);
                    // Position 0 gives subscription; any other position gives bookmark.
                    tab.setText(position == 0 ? myFeedFragment.getString(R.string.subscription) : myFeedFragment.getString(R.string.bookmark));
                    return;
                }
            default:
                throw new IllegalStateException("kind " + this.kind + ": needs MyNoticeFragment.unreadCountOf (the two-tab notice screen), which the built MyNoticeFragment does not have");
        }
    }

    @Override
    public void onCornerSizeChange(float cornerSize) {
        throw new IllegalStateException("kind " + this.kind + ": needs Material's private MaterialButton corner fields and its package-private updateBackground");
    }

    /**
     * There is no kind check here, so target must be a ManagementArticleFragment; the deleted
     * article is removed from its list controller.
     */
    public void onDeleteSuccess(Article articleDTO) {
        ((ManagementArticleFragment) this.target).articleListController.removeArticle(articleDTO);
    }

    @Override
    public void onFailure(Exception exc) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver gfp SDK's com.naver.gfpsdk.mediation.GfpRewardedAdAdapter (its a), which the sources lack");
    }

    /**
     * Kind 1 passes the key and bundle to a Kotlin function. Every other kind treats target as a
     * LockScreenActivity.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 1:
                ((Function2) this.target).invoke(requestKey, bundle);
                break;
            default:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) this.target;
                // A missing USE_FINGER_PRINT key reads as false, so nothing happens. When it is
                // true, fingerprint authentication starts with a result callback bound to the same
                // activity.
                if (bundle.getBoolean("USE_FINGER_PRINT")) {
                    FingerPrintAuthenticator.INSTANCE.requestFingerPrint(lockScreenActivity, new FingerprintResultCallback(lockScreenActivity, 19));
                    break;
                }
                break;
        }
    }

    public void onFulfilled(Object marker, Object marker2) {
        switch (this.kind) {
            case 22:
                throw new IllegalStateException("kind 22: needs the naver gfp SDK's com.naver.gfpsdk.mediation.NativeTemplateInterestObserver (its a), which the sources lack");
            default:
                throw new IllegalStateException("kind " + this.kind + ": needs the naver gfp SDK's NaverTodayView (its a), which the sources lack");
        }
    }

    /**
     * Pull-to-refresh handler. Kind 6 shows the spinner, asks the home view model to refresh the
     * banner ad and reloads the grid. Kinds 16 and 19 reload through their loaders, and kind 28
     * and the default call the notice sub-tab fragment's own onRefresh.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 6:
                {
                    ImageGridArticleFragment imageGridArticleFragment = (ImageGridArticleFragment) this.target;
                    imageGridArticleFragment.binding.fragmentFanmagazineLayoutRefresh.setRefreshing(true);
                    imageGridArticleFragment.getHomeViewModel$cafe().setEvent(CafeHomeEventType.RefreshBannerAd);
                    imageGridArticleFragment.getViewModel$cafe().reloadData();
                    return;
                }
            case 16:
                ((MyBoardView) this.target).listener.loadData();
                return;
            case 19:
                // MyFriendPresenter's pull-to-refresh (the my-home friends tab, FollowingFragment).
                ((MyFriendPresenter) this.target).dataLoader.loadData();
                return;
            case 28:
                {
                    NoticeCafeActionSubTabFragment noticeCafeActionSubTabFragment = (NoticeCafeActionSubTabFragment) this.target;
                    noticeCafeActionSubTabFragment.onRefresh();
                    return;
                }
            // Any kind not listed above lands here and is cast to NoticeChatSubTabFragment.
            default:
                {
                    NoticeChatSubTabFragment noticeChatSubTabFragment = (NoticeChatSubTabFragment) this.target;
                    noticeChatSubTabFragment.onRefresh();
                    return;
                }
        }
    }

    public void onTagSelected(Object keywordTag, int position) {
        throw new IllegalStateException("kind " + this.kind + ": needs KeywordTag, which exists nowhere, and KeywordInputView, out of the build with the keyword setting screen");
    }

    public void updatePushSetting(int index, NotificationState notificationState) {
        throw new IllegalStateException("kind " + this.kind + ": needs KeywordNotiSettingHost (its viewModel), which exists nowhere");
    }
}
