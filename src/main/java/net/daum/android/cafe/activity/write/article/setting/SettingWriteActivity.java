/*
 * Shows the write settings for one article (notice type, must-read, scrap, copy, search,
 * guest-open and photo size) and hands the edited settings back to the screen that opened it.
 * Companion.startActivity puts the board, member and current Setting into the intent and starts
 * this activity for a result. The SettingWriteViewModel holds the state and is fetched lazily
 * through the store, factory and extras providers. onCreate decides which rows are visible from
 * the member's permissions and the board's flags, attaches listeners and loads current values. The
 * update methods re-read the view model to refresh the dependent rows, and finish returns the view
 * model's result.
 */
package net.daum.android.cafe.activity.write.article.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.write.article.data.Setting;
import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

import unnamed.ActivitySettingWriteBinding;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MemberPermissionChecker;
import unnamed.NavigationMenuClickListener;
import unnamed.NoticeSettingClickListener;
import unnamed.OpenSettingClickListener;
import unnamed.PhotoSizeClickListener;
import kotlin.jvm.internal.Reflection;
import unnamed.SettingCheckChangedListener;
import unnamed.SettingWriteViewModel;
import net.daum.android.cafe.R;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.WriteArticleUtils;

public final class SettingWriteActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public ActivitySettingWriteBinding binding;
    /**
     * Creates or fetches the SettingWriteViewModel on the first getValue, using the providers
     * built in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    public SettingWriteActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        // The extras provider gets no producer, so it falls back to the activity's default
        // creation extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingWriteViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Uses the same extra key that Companion.startActivity uses for the incoming Setting, so
        // the caller reads input and output under one name.
        intent.putExtra("WRITE_ARTICLE_SETTING_INFO", getViewModel().getResult());
        // Sent as OK, so the caller receives the settings even when the user leaves with the back
        // button.
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public final SettingWriteViewModel getViewModel() {
        // The first call builds or retrieves the view model, and later calls return the cached
        // instance.
        return (SettingWriteViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Turning guest-open on forces search on and locks that switch. Turning guest-open off unlocks
     * the switch but leaves its checked state unchanged. Worked example: guestOpen true gives
     * index (1 ^ 1) = 0, and false gives index 1.
     */
    public final void updateGuestOpenSetting() {
        boolean guestOpen = getViewModel().getGuestOpen();
        if(guestOpen) {
            this.binding.settingLayoutAllowSearch.setChecked(true);
        }
        this.binding.settingLayoutAllowSearch.setEnabled(!guestOpen);
        // The open_setting array lists the guest-open entry first, so the flag is inverted to get the index
        String string = getResources().getStringArray(R.array.open_setting)[(getViewModel().getGuestOpen() ? 1 : 0) ^ 1];
        this.binding.settingLayoutGuestOpenSetting.setValue(string);
        this.binding.settingLayoutGuestOpenSetting.setContentDescription(this.getString(R.string.setting_item_open_setting_content_description, new Object[]{string}));
    }

    public final void updateNoticeSetting() {
        String[] stringArray = getResources().getStringArray(R.array.notice_type);
        // All-notice takes priority over notice. allNotice gives index 2, otherwise notice gives
        // 1, otherwise the index is 0.
        String s = getViewModel().getAllNotice() ? stringArray[2] : (getViewModel().getNotice() ? stringArray[1] : stringArray[0]);
        this.binding.settingLayoutNotice.setValue(s);
        this.binding.settingLayoutNotice.setValueDescription(s);
        // Must-read is only usable when a notice type is chosen. When none is chosen the switch is
        // also unchecked, so it never stays checked while disabled.
        boolean enabled = getViewModel().getNotice() || getViewModel().getAllNotice();
        this.binding.settingLayoutMustReadNotice.setEnabled(enabled);
        if(!enabled) {
            this.binding.settingLayoutMustReadNotice.setChecked(false);
        }
        this.binding.settingLayoutMustReadNotice.setContentDescription(R.string.setting_item_must_read_notice_content_description);
    }

    public final void updatePhotoSizeSetting() {
        // The label is picked by the PhotoSize enum's ordinal, so the photo_size array must list
        // entries in the enum's declaration order.
        String menuString = WriteArticleUtils.getMenuString(this, R.array.photo_size, getViewModel().getPhotoSize().ordinal());
        this.binding.settingLayoutPhotoSize.setValue(menuString);
        this.binding.settingLayoutPhotoSize.setValueDescription(menuString);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingWriteBinding inflatedBinding = ActivitySettingWriteBinding.inflate(this.getLayoutInflater());
        // Must be assigned before any update method runs, because each of them reads this.binding.
        this.binding = inflatedBinding;
        this.setContentView(inflatedBinding.getRoot());
        CafeLayout cafeLayout = this.binding.settingCafeLayout;
        NavigationButtonType buttonType = NavigationButtonType.BACK;
        NavigationBar navigationBar = cafeLayout.getNavigationBar();
        // The navigation bar may be absent. The back button is relabelled as close only when it
        // exists and is an ImageView.
        View findButtonByType = navigationBar == null ? null : navigationBar.findButtonByType(buttonType);
        if(!(findButtonByType instanceof ImageView)) {
            findButtonByType = null;
        }
        if(findButtonByType != null) {
            findButtonByType.setContentDescription(this.getString(R.string.close));
        }
        this.binding.settingLayoutNotice.setTitleDescription(this.getString(R.string.setting_item_notice_title_content_description));
        this.binding.settingLayoutMustReadNotice.setTitleDescription(this.getString(R.string.setting_item_must_read_notice_content_description));
        this.binding.settingLayoutPhotoSize.setTitleDescription(this.getString(R.string.setting_item_photo_size_content_description));
        Member member = getViewModel().getMember();
        Board board = getViewModel().getBoard();
        boolean hasManagePerm = member.isAdmin() || MemberPermissionChecker.INSTANCE.hasModifyPerm(member);
        boolean isReply = getViewModel().isReply();
        boolean isPublicCafe = getViewModel().isPublicCafe();
        boolean isBoardManager = WriteArticleUtils.isBoardManager(member, board.getUserid());
        boolean isAnonymous = board.isAnonymous();
        // Notice rows need admin or modify permission, or being this board's manager. They are
        // also hidden on album boards and on replies.
        boolean showNotice = (hasManagePerm || isBoardManager) && !board.isAlbumBoard() && !isReply;
        // The search and guest-open rows appear together, only for a board that uses article
        // search, in a public cafe, when the board is not anonymous.
        boolean showSearch = board.isUseArticleSearchConf() && isPublicCafe && !isAnonymous;
        String fldid = board.getFldid();

        // A board with an empty fldid shows the search-board row even when the view model does not
        // allow it.
        boolean emptyFldid = fldid.length() == 0;
        boolean showSearchBoard = getViewModel().isSearchAllowBoard() || emptyFldid;
        ViewKt.setVisibleOrGone(this.binding.settingLayoutNotice, showNotice);
        ViewKt.setVisibleOrGone(this.binding.settingLayoutMustReadNotice, showNotice);
        ViewKt.setVisibleOrGone(this.binding.settingLayoutAllowSearch, showSearch);
        ViewKt.setVisibleOrGone(this.binding.settingLayoutGuestOpenSetting, showSearch);
        ViewKt.setVisibleOrGone(this.binding.settingLayoutAllowSearchBoard, showSearchBoard);
        this.binding.settingCafeLayout.setOnClickNavigationBarMenuListener(new NavigationMenuClickListener(this, 12));
        this.binding.settingLayoutNotice.setOnClickListener(new NoticeSettingClickListener(this));
        this.binding.settingLayoutMustReadNotice.setOnCheckChanged(new SettingCheckChangedListener(this, 0));
        this.binding.settingLayoutAllowScrap.setOnCheckChanged(new SettingCheckChangedListener(this, 1));
        this.binding.settingLayoutAllowCopy.setOnCheckChanged(new SettingCheckChangedListener(this, 2));
        this.binding.settingLayoutAllowSearch.setOnCheckChanged(new SettingCheckChangedListener(this, 3));
        this.binding.settingLayoutGuestOpenSetting.setOnClickListener(new OpenSettingClickListener(this));
        this.binding.settingLayoutPhotoSize.setOnClickListener(new PhotoSizeClickListener(this));
        this.binding.settingLayoutMustReadNotice.setChecked(getViewModel().getMustReadNotice());
        this.binding.settingLayoutAllowScrap.setChecked(getViewModel().getScrap());
        this.binding.settingLayoutAllowCopy.setChecked(getViewModel().getCopy());
        this.binding.settingLayoutAllowSearch.setChecked(getViewModel().getSearchOpen());
        // Runs after the must-read switch is loaded, so it can uncheck and disable that switch
        // when no notice type is chosen.
        this.updateNoticeSetting();
        boolean notScrapped = !getViewModel().isScrapped();
        // An already scrapped article cannot change its scrap or copy permissions.
        this.binding.settingLayoutAllowScrap.setEnabled(notScrapped);
        this.binding.settingLayoutAllowCopy.setEnabled(notScrapped);
        // Runs after the search switch is loaded, so guest-open can override its checked and
        // enabled state.
        this.updateGuestOpenSetting();
        this.updatePhotoSizeSetting();
        // Runs last so it overrides the enabled states set above. The notice and must-read rows
        // are not disabled here.
        if(getViewModel().isReadOnlyMode()) {
            this.binding.settingLayoutAllowScrap.setEnabled(false);
            this.binding.settingLayoutAllowCopy.setEnabled(false);
            this.binding.settingLayoutAllowSearch.setEnabled(false);
            this.binding.settingLayoutGuestOpenSetting.setEnabled(false);
            this.binding.settingLayoutPhotoSize.setEnabled(false);
        }
    }

    public static void startActivity(AppCompatActivity viewHost, Board board, Member member, Setting setting) {
        // Static entry point that forwards to the companion.
        Companion.startActivity(viewHost, board, member, setting);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * Starts for a result with the SETTING_ACTIVITY_WRITE request code. When this activity
         * finishes, the caller gets the edited Setting under WRITE_ARTICLE_SETTING_INFO.
         */
        public final void startActivity(AppCompatActivity viewHost, Board board, Member member, Setting setting) {
            Intent intent = new Intent(viewHost, SettingWriteActivity.class);
            intent.putExtra("WRITE_ARTICLE_SETTING_BOARD", board);
            intent.putExtra("WRITE_ARTICLE_SETTING_MEMBER", member);
            intent.putExtra("WRITE_ARTICLE_SETTING_INFO", setting);
            viewHost.startActivityForResult(intent, RequestCode.SETTING_ACTIVITY_WRITE.getCode());
        }
    }

}
