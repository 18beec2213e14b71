package unnamed;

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
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday.NaverTodayView;
import com.naver.gfpsdk.mediation.GfpRewardedAdAdapter;
import com.naver.gfpsdk.mediation.NativeTemplateInterestObserver;
import com.naver.gfpsdk.mediation.NdaInterstitialAdapter;
import com.naver.gfpsdk.mediation.NdaNativeNormalAdapter;
import com.naver.gfpsdk.mediation.NdaNativeSimpleAdapter;
import com.naver.gfpsdk.mediation.NdaRewardedAdapter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Locale;

import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;
import net.daum.android.cafe.activity.cafe.home.CafeHomeDelegate;
import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel;
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedFragment;
import net.daum.android.cafe.activity.myfeed.MyFeedViewModel;
import net.daum.android.cafe.activity.notice.MyNoticeActivity;
import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.activity.notice.MyNoticeViewModel;
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubTabFragment;
import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;
import net.daum.android.cafe.activity.setting.LabSettingFragment;
import net.daum.android.cafe.activity.setting.keyword.KeywordNotiSettingViewModel;
import net.daum.android.cafe.activity.setting.keyword.state.NotificationState;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

/**
 * One adapter class serves many unrelated callbacks; kind picks the target type and behaviour
 * within each shared method, so target must match the kind chosen at construction.
 */
public final class CallbackAdapter4 implements TabLayoutMediator.TabConfigurationStrategy, RefreshListener, FailureCallback, Supplier3, ComponentFactory, DeleteSuccessListener, FulfilledListener, MainTabClickListener, Callback2, TagSelectedListener, ActivityResultListener, CommitContentListener, CompletionListener, CornerSizeChangeListener, FragmentResultCallback {
    public final int kind;

    public final Object target;

    public CallbackAdapter4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        switch (this.kind) {
            // Kind 11 handles a custom font picked by the user; only .otf or .ttf files are
            // accepted.
            case 11:
                {
                    LabSettingFragment labSettingFragment = (LabSettingFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) resultObject;
                    LabSettingFragment.Companion companion = LabSettingFragment.Companion;
                    // -1 is the Activity.RESULT_OK value; a cancelled pick, a missing intent or a
                    // missing URI all leave the settings unchanged.
                    if (activityResult.getResultCode() != -1) {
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
                    String fileNameFromUri = labSettingFragment.getFileUtil().getFileNameFromUri(data2);
                    String fileName = fileNameFromUri;
                    // An empty or unresolvable file name is ignored silently, with no error toast.
                    if (!CafeTextUtils.isNotEmpty(fileName)) {
                        return;
                    }
                    String fileExtension = FileUtils.getFileExtension(fileName);
                    // The extension is lower-cased so upper-case names such as FONT.TTF still pass
                    // the check.
                    String lowerCase = fileExtension.toLowerCase(Locale.getDefault());
                    if (!aj8.areEqual(lowerCase, "otf")) {
                        String lowerCase2 = fileExtension.toLowerCase(Locale.getDefault());
                        if (!aj8.areEqual(lowerCase2, "ttf")) {
                            // For an unsupported type the setting view is reset to the default
                            // state before the error toast is shown.
                            LabSettingBinding labSettingBinding = labSettingFragment.binding;
                            labSettingBinding.viewSettingCustomFont.setValue(StringIds.LabSettingFragment_use_customize_font_default);
                            LabSettingBinding labSettingBinding2 = labSettingFragment.binding;
                            labSettingBinding2.viewSettingCustomFont.setDescription(StringIds.LabSettingFragment_use_customize_font_desc);
                            Toast.makeText(labSettingFragment.getContext(),
                                    StringIds.LabSettingFragment_use_customize_font_error_not_supported, 0).show();
                            return;
                        }
                    }
                    try {
                        // Every accepted font is copied under one fixed file name, replacing any
                        // earlier custom font, whatever its real extension.
                        String strFileCopy = FileUtils.fileCopy(labSettingFragment.requireContext(), data2, FontFileLocator.getUserFontDir(), "NanumBarunGothicLight.otf");
                        // The path and name are saved only after the copy succeeds, so a failed
                        // copy leaves the stored settings untouched.
                        AppSettings.setCustomiseFontPath(strFileCopy);
                        AppSettings.setCustomFontName(fileNameFromUri);
                        LabSettingBinding labSettingBinding3 = labSettingFragment.binding;
                        labSettingBinding3.viewSettingCustomFont.setValue(StringIds.LabSettingFragment_use_customize_font_used);
                        LabSettingBinding labSettingBinding4 = labSettingFragment.binding;
                        // Description reads as "label : file name", then a newline, then the
                        // default description text.
                        labSettingBinding4.viewSettingCustomFont.setDescription(String.format("%s : %s\n%s", Arrays.copyOf(new Object[]{labSettingFragment.getText(StringIds.LabSettingFragment_use_customize_font_name), fileName, labSettingFragment.getText(StringIds.LabSettingFragment_use_customize_font_desc)}, 3)));
                    } catch (IOException unused) {
                        LabSettingBinding labSettingBinding5 = labSettingFragment.binding;
                        labSettingBinding5.viewSettingCustomFont.setValue(StringIds.LabSettingFragment_use_customize_font_default);
                        LabSettingBinding labSettingBinding6 = labSettingFragment.binding;
                        labSettingBinding6.viewSettingCustomFont.setDescription(StringIds.LabSettingFragment_use_customize_font_desc);
                        Toast.makeText(labSettingFragment.getContext(),
                                StringIds.LabSettingFragment_use_customize_font_error_failed, 0).show();
                    }
                    return;
                }
            default:
                {
                    MyBoardController myBoardController = (MyBoardController) this.target;
                    ActivityResult activityResult = (ActivityResult) resultObject;
                    MyBoardController.Companion companion = MyBoardController.Companion;
                    // The board is refreshed only when the launched screen returns RESULT_OK.
                    if (activityResult.getResultCode() == -1) {
                        myBoardController.refresh();
                    }
                    return;
                }
        }
    }

    @Override
    public boolean onClick(Context context, MainTab mainTab, boolean isReselected) {
        switch (this.kind) {
            // Kind 5: a reselected tab notifies the view model, while a new tab navigates; the
            // return value is always true, so the click is always consumed.
            case 5:
                {
                    HomeMainActivity homeMainActivity = (HomeMainActivity) this.target;
                    HomeMainActivity.Companion companion = HomeMainActivity.Companion;
                    if (isReselected) {
                        homeMainActivity.getHomeMainViewModel().onReselectMainTab(mainTab);
                        return true;
                    }
                    // The flag value 14 marks the last three arguments as defaulted, so the nulls
                    // passed here are not used.
                    HomeMainActivity.navigateToCafeTab$default(homeMainActivity, mainTab, null, null, 14);
                    return true;
                }
            case 17:
                {
                    MyFeedActivity myFeedActivity = (MyFeedActivity) this.target;
                    MyFeedActivity.MyFeedIntentFactory myFeedIntentFactory = MyFeedActivity.Companion;
                    // Returning false leaves the click unconsumed unless the already selected tab
                    // is this screen's own tab.
                    if (!isReselected || mainTab != MainTab.MY_FEED) {
                        return false;
                    }
                    ((MyFeedViewModel) myFeedActivity.viewModelDelegate.getValue((Object) myFeedActivity, MyFeedActivity.delegatedProperties[0])).onReselect();
                    return true;
                }
            default:
                {
                    MyNoticeActivity myNoticeActivity = (MyNoticeActivity) this.target;
                    MyNoticeActivity.IntentLauncher intentLauncher = MyNoticeActivity.Companion;
                    if (!isReselected || mainTab != MainTab.MY_NOTICE) {
                        return false;
                    }
                    ((MyNoticeViewModel) myNoticeActivity.viewModelLazy.getValue()).onTabReselected();
                    return true;
                }
        }
    }

    @Override
    public CreatedComponent create(CreationContext creationContext) {
        // The target is returned as the created component itself, so every create call yields the
        // same instance.
        return (CreatedComponent) this.target;
    }

    @Override
    public Object get() {
        // Each get call wraps the stored Glide object in a new holder.
        return new GlideInstanceHolder((com.bumptech.glide.a) this.target);
    }

    /**
     * Bridges IME rich content into the view's content receiver; true means the content was
     * consumed.
     */
    @Override
    public boolean onCommitContent(InputContentInfoWrapper inputContentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // Flag bit 1 asks for URI permission; if the permission request fails, the content is
        // rejected.
        boolean permissionRequired = (flags & 1) != 0;
        if (permissionRequired) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            // The caller's bundle is copied rather than changed in place before the content info
            // is attached.
            Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle = bundle2;
        }
        // The clip holds only the content URI; source value 2 is passed to the payload builder.
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        return ViewContentReceiver.performReceiveContent(view, new ContentPayloadBuilder(clipData, 2).setLinkUri(inputContentInfo.getLinkUri()).setExtras(bundle).build())
                == null;
    }

    /**
     * Kinds 24 to 26 route to the interstitial, native normal and native simple adapters, and
     * every other kind goes to the rewarded adapter.
     */
    @Override
    public void onComplete(AdLoadResult result) {
        switch (this.kind) {
            case 24:
                NdaInterstitialAdapter.a((NdaInterstitialAdapter) this.target, result);
                break;
            case 25:
                NdaNativeNormalAdapter.a((NdaNativeNormalAdapter) this.target, result);
                break;
            case 26:
                NdaNativeSimpleAdapter.a((NdaNativeSimpleAdapter) this.target, result);
                break;
            default:
                NdaRewardedAdapter.a((NdaRewardedAdapter) this.target, result);
                break;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 0:
                {
                    Fragment fragment = ((CafeHomeDelegate) this.target).fragment;
                    // Kinds 0 and 2 label tab 0 as latest, tab 1 as popular and every later
                    // position as gallery.
                    tab.setText(position != 0 ? position != 1 ? fragment.getString(StringIds.gallery) : fragment.getString(StringIds.popular) : fragment.getString(StringIds.latest));
                    tab.setCustomView(R.layout.tab_52);
                    return;
                }
            case 2:
                {
                    Fragment fragment2 = ((GeneralCafeHomeDelegate) this.target).fragment;
                    tab.setText(position != 0 ? position != 1 ? fragment2.getString(StringIds.gallery) : fragment2.getString(StringIds.popular) : fragment2.getString(StringIds.latest));
                    tab.setCustomView(R.layout.tab_52);
                    return;
                }
            case 18:
                {
                    Fragment myFeedFragment = (MyFeedFragment) this.target;
                    MyFeedFragment.Companion companion2 = MyFeedFragment.Companion;
                    tab.setCustomView(R.layout.tab_52);
                    // Position 0 is subscriptions; every other position is bookmarks.
                    tab.setText(position == 0 ? myFeedFragment.getString(StringIds.subscription) : myFeedFragment.getString(StringIds.bookmark));
                    return;
                }
            default:
                {
                    MyNoticeFragment myNoticeFragment = (MyNoticeFragment) this.target;
                    MyNoticeFragment.Companion companion = MyNoticeFragment.Companion;
                    Context contextRequireContext = myNoticeFragment.requireContext();
                    String string = position == 0 ? myNoticeFragment.getString(StringIds.cafe) : myNoticeFragment.getString(StringIds.MyNoticeView_chat);
                    // Notice tabs show an unread count next to the label; position 0 is cafe and
                    // all others are chat.
                    TabLayoutCountHelper.setTabLayoutWithCount(contextRequireContext, tab, string, myNoticeFragment.unreadCountOf(position));
                    return;
                }
        }
    }

    @Override
    public void onCornerSizeChange(float cornerSize) {
        MaterialButton materialButton = (MaterialButton) this.target;
        int[] states = MaterialButton.O0;
        // The value is 11 percent of the corner size, truncated, so a 40 px corner gives 4.
        int size = (int) (cornerSize * 0.11F);
        // Updating and redrawing happen only when the derived size actually changes, which avoids
        // needless invalidation.
        if (materialButton.F0 != size) {
            materialButton.F0 = size;
            materialButton.v();
            materialButton.invalidate();
        }
    }

    @Override
    public void onDeleteSuccess(Article articleDTO) {
        ((ManagementArticleFragment) this.target).articleListController.removeArticle(articleDTO);
    }

    @Override
    public void onFailure(Exception exc) {
        ((GfpRewardedAdAdapter) this.target).a(exc);
    }

    /**
     * Kind 1 forwards the result unchanged to a two-argument function; any other kind reads the
     * lock screen's fingerprint choice.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 1:
                ((nu6) this.target).invoke(requestKey, bundle);
                break;
            default:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) this.target;
                LockScreenActivity.Companion companion = LockScreenActivity.Companion;
                // Fingerprint is requested only when the result bundle asks for it; otherwise the
                // result is ignored.
                if (bundle.getBoolean("USE_FINGER_PRINT")) {
                    FingerPrintHelper.INSTANCE.requestFingerPrint(lockScreenActivity, new FingerPrintCallback(lockScreenActivity, 19));
                    break;
                }
                break;
        }
    }

    /**
     * Kind 22 routes to the interest observer; any other kind expects the target to be a
     * WeakReference for the slot view.
     */
    @Override
    public void onFulfilled(Marker marker, Marker marker2) {
        switch (this.kind) {
            case 22:
                NativeTemplateInterestObserver.a((NativeTemplateInterestObserver) this.target, (ViewObserverEntry) marker, (ViewObserverEntry) marker2);
                break;
            default:
                NaverTodayView.a((WeakReference) this.target, (ViewObserverEntry) marker, (ViewObserverEntry) marker2);
                break;
        }
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 6:
                {
                    ImageGridArticleFragment imageGridArticleFragment = (ImageGridArticleFragment) this.target;
                    FragmentFanmagazineLayoutBinding binding = imageGridArticleFragment.binding;
                    // A missing binding throws through the uninitialized-property helper; the null
                    // assignment after it is never reached.
                    if (binding == null) {
                        aj8.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    // The spinner is shown before the banner-ad refresh event and the data reload
                    // are issued.
                    binding.fragmentFanmagazineLayoutRefresh.setRefreshing(true);
                    ((CafeHomeViewModel) imageGridArticleFragment.homeViewModelDelegate.getValue()).setEvent(CafeHomeEventType.RefreshBannerAd);
                    imageGridArticleFragment.getViewModel().reloadData();
                    return;
                }
            case 16:
                ((MyBoardView) this.target).listener.loadData();
                return;
            case 19:
                ((MyFriendPresenter) this.target).dataLoader.loadData();
                return;
            case 28:
                {
                    NoticeCafeActionSubTabFragment noticeCafeActionSubTabFragment = (NoticeCafeActionSubTabFragment) this.target;
                    p19[] delegatedProperties = NoticeCafeActionSubTabFragment.delegatedProperties;
                    noticeCafeActionSubTabFragment.onRefresh();
                    return;
                }
            default:
                {
                    NoticeChatSubTabFragment noticeChatSubTabFragment = (NoticeChatSubTabFragment) this.target;
                    p19[] properties = NoticeChatSubTabFragment.properties;
                    noticeChatSubTabFragment.onRefresh();
                    return;
                }
        }
    }

    @Override
    public void onTagSelected(KeywordTag keywordTag, int position) {
        KeywordInputView keywordInputView = (KeywordInputView) this.target;
        KeywordInputView.Companion companion = KeywordInputView.Companion;
        String text = keywordTag.getText();
        KeywordInputBinding keywordInputBinding = keywordInputView.binding;
        keywordInputBinding.etKeyword.setText(text);
        // The cursor is placed at the end of the inserted tag text.
        keywordInputBinding.etKeyword.setSelection(text.length());
    }

    @Override
    public void updatePushSetting(int index, NotificationState notificationState) {
        KeywordNotiSettingHost settingHost = (KeywordNotiSettingHost) this.target;
        KeywordNotiSettingHost.Companion companion = KeywordNotiSettingHost.Companion;
        KeywordNotiSettingViewModel keywordNotiSettingViewModel = settingHost.viewModel;
        // The update is dropped when no view model is attached yet.
        if (keywordNotiSettingViewModel != null) {
            keywordNotiSettingViewModel.updatePushSetting(index, notificationState);
        }
    }
}
