package unnamed;

import androidx.activity.result.ActivityResultCallback;

import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.FontFileLocator;
import net.daum.android.cafe.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedFragment;
import net.daum.android.cafe.activity.myfeed.MyFeedViewModel;
import net.daum.android.cafe.activity.notice.MyNoticeActivity;
import net.daum.android.cafe.activity.notice.MyNoticeViewModel;
import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;
import net.daum.android.cafe.activity.setting.LabSettingFragment;
import net.daum.android.cafe.activity.setting.keyword.state.NotificationState;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

/**
 * One adapter class serves many unrelated callbacks; kind picks the target type and behaviour
 * within each shared method, so target must match the kind chosen at construction.
 */
public final class CallbackAdapter4 implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, FailureCallback, MainTabClickListener, ActivityResultCallback, CornerSizeChangeListener, FragmentResultListener {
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
                    if (!"otf".equals(lowerCase)) {
                        String lowerCase2 = fileExtension.toLowerCase(Locale.getDefault());
                        if (!"ttf".equals(lowerCase2)) {
                            // For an unsupported type the setting view is reset to the default
                            // state before the error toast is shown.
                            LabSettingBinding labSettingBinding = labSettingFragment.binding;
                            labSettingBinding.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_default);
                            LabSettingBinding labSettingBinding2 = labSettingFragment.binding;
                            labSettingBinding2.viewSettingCustomFont.setDescription(R.string.LabSettingFragment_use_customize_font_desc);
                            Toast.makeText(labSettingFragment.getContext(),
                                    R.string.LabSettingFragment_use_customize_font_error_not_supported, 0).show();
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
                        labSettingBinding3.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_used);
                        LabSettingBinding labSettingBinding4 = labSettingFragment.binding;
                        // Description reads as "label : file name", then a newline, then the
                        // default description text.
                        labSettingBinding4.viewSettingCustomFont.setDescription(String.format("%s : %s\n%s", Arrays.copyOf(new Object[]{labSettingFragment.getText(R.string.LabSettingFragment_use_customize_font_name), fileName, labSettingFragment.getText(R.string.LabSettingFragment_use_customize_font_desc)}, 3)));
                    } catch (IOException unused) {
                        LabSettingBinding labSettingBinding5 = labSettingFragment.binding;
                        labSettingBinding5.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_default);
                        LabSettingBinding labSettingBinding6 = labSettingFragment.binding;
                        labSettingBinding6.viewSettingCustomFont.setDescription(R.string.LabSettingFragment_use_customize_font_desc);
                        Toast.makeText(labSettingFragment.getContext(),
                                R.string.LabSettingFragment_use_customize_font_error_failed, 0).show();
                    }
                    return;
                }
            default:
                // Nothing in the project constructs this kind; its body needs MyBoardController, which no source holds.
                throw new IllegalStateException("kind " + this.kind + ": not used by this app");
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
                    // Returning false leaves the click unconsumed unless the already selected tab
                    // is this screen's own tab.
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

    public Object create(Object creationContext) {
        // Nothing in the project constructs this kind; CreationContext/CreatedComponent are in no source.
        throw new IllegalStateException("kind " + this.kind + ": a library's own lambda, not used by this app");
    }

    public Object get() {
        // Nothing in the project constructs this kind; its body needs Glide's internal classes.
        throw new IllegalStateException("kind " + this.kind + ": Glide's own lambda, not used by this app");
    }

    public boolean onCommitContent(Object inputContentInfo, int flags, Bundle bundle) {
        // Nothing in the project constructs this kind; its body needs androidx.core's internal content receiver.
        throw new IllegalStateException("kind " + this.kind + ": androidx.core's own lambda, not used by this app");
    }

    public void onComplete(Object result) {
        // Nothing in the project constructs kinds 24 to 26 or the rewarded one; their bodies need the naver gfp SDK's internal adapter members.
        throw new IllegalStateException("kind " + this.kind + ": the naver gfp ad SDK's own lambda, not used by this app");
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 0:
            case 2:
                // Nothing in the project constructs kinds 0 and 2; their bodies need the delegates' private fragment.
                throw new IllegalStateException("kind " + this.kind + ": not used by this app");
            case 18:
                {
                    Fragment myFeedFragment = (MyFeedFragment) this.target;
                    tab.setCustomView(R.layout.tab_52);
                    // Position 0 is subscriptions; every other position is bookmarks.
                    tab.setText(position == 0 ? myFeedFragment.getString(R.string.subscription) : myFeedFragment.getString(R.string.bookmark));
                    return;
                }
            default:
                // Nothing in the project constructs this kind; its body needs MyNoticeFragment, which no source holds.
                throw new IllegalStateException("kind " + this.kind + ": not used by this app");
        }
    }

    @Override
    public void onCornerSizeChange(float cornerSize) {
        // Nothing in the project constructs this kind; its body needs MaterialButton's internal members.
        throw new IllegalStateException("kind " + this.kind + ": material components' own lambda, not used by this app");
    }

    public void onDeleteSuccess(Article articleDTO) {
        // Nothing in the project constructs this kind; DeleteSuccessListener is in no source.
        throw new IllegalStateException("kind " + this.kind + ": not used by this app");
    }

    @Override
    public void onFailure(Exception exc) {
        // Nothing in the project constructs this kind; its body needs the naver gfp SDK's internal adapter members.
        throw new IllegalStateException("kind " + this.kind + ": the naver gfp ad SDK's own lambda, not used by this app");
    }

    /**
     * Kind 1 forwards the result unchanged to a two-argument function; any other kind reads the
     * lock screen's fingerprint choice.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 1:
                ((Function2) this.target).invoke(requestKey, bundle);
                break;
            default:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) this.target;
                // Fingerprint is requested only when the result bundle asks for it; otherwise the
                // result is ignored.
                if (bundle.getBoolean("USE_FINGER_PRINT")) {
                    FingerPrintAuthenticator.INSTANCE.requestFingerPrint(lockScreenActivity, new FingerprintResultCallback(lockScreenActivity, 19));
                    break;
                }
                break;
        }
    }

    /**
     * Kind 22 routes to the interest observer; any other kind expects the target to be a
     * WeakReference for the slot view.
     */
    public void onFulfilled(Object marker, Object marker2) {
        // Nothing in the project constructs kind 22 or the slot-view kind; their bodies need the naver gfp SDK's internal members.
        throw new IllegalStateException("kind " + this.kind + ": the naver gfp ad SDK's own lambda, not used by this app");
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 6:
                // Nothing in the project constructs kind 6; the home tabs' imagegrid package is in no source.
                throw new IllegalStateException("kind 6: not used by this app");
            case 16:
                ((MyBoardView) this.target).listener.loadData();
                return;
            case 19:
                // MyFriendPresenter's pull-to-refresh (the my-home friends tab, FollowingFragment).
                ((MyFriendPresenter) this.target).dataLoader.loadData();
                return;
            case 28:
                // Nothing in the project constructs kind 28; the notice cafeaction package is in no source.
                throw new IllegalStateException("kind 28: not used by this app");
            default:
                {
                    NoticeChatSubTabFragment noticeChatSubTabFragment = (NoticeChatSubTabFragment) this.target;
                    noticeChatSubTabFragment.onRefresh();
                    return;
                }
        }
    }

    public void onTagSelected(Object keywordTag, int position) {
        // Nothing in the project constructs this kind; KeywordTag and KeywordInputView's binding are in no source.
        throw new IllegalStateException("kind " + this.kind + ": not used by this app");
    }

    public void updatePushSetting(int index, NotificationState notificationState) {
        // Nothing in the project constructs this kind; KeywordNotiSettingHost is in no source.
        throw new IllegalStateException("kind " + this.kind + ": not used by this app");
    }
}
