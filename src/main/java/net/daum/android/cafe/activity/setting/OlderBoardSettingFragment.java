/*
 * Board settings screen whose controls mirror reading preferences kept by SettingManager: five
 * check boxes and a title font size chosen from a dialog. Once the view exists, it builds the font
 * size labels, binds the views and row click handlers, and loads each stored value into its
 * control. Only then does it attach the change listeners, so loading writes nothing back. Tapping
 * a row clicks its check box, and that box's listener saves the new state. Both notice boxes are
 * shown inverted against their hide settings.
 */
package net.daum.android.cafe.activity.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class OlderBoardSettingFragment extends CafeBaseFragment {
    public static final String TAG = "BoardSettingFragment";

    CheckBox hideNotiArticleCheckBox;
    CheckBox hideHomeNotiArticleCheckBox;
    CheckBox showBoardCorrectUserLevelCheckBox;
    CheckBox hideRecentBoardCheckBox;

    CheckBox allowPreviewCheckBox;

    CafeLayout cafeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        super.onCreate(savedInstanceState);

    }

    private void init(Bundle savedInstanceState) {

    }

    private View contentView;
    private View articleTitleFontSizeWrapper;
    private TextView articleTitleFontSize;

    private String[] fontSizeList;

    private void afterSetContentView() {
        // Index order must match the stored font size setting: 0 big, 1 normal, 2 small. The
        // stored index both picks the label and selects the dialog row.
        fontSizeList = new String[]{
                getContext().getResources().getString(R.string.ReadSettingFragment_font_size_big),
                getContext().getResources().getString(R.string.ReadSettingFragment_font_size_normal),
                getContext().getResources().getString(R.string.ReadSettingFragment_font_size_small)
        };

        hideNotiArticleCheckBox = (CheckBox)contentView.findViewById(R.id.fragment_board_setting_checkbox_hide_noti_article);
        allowPreviewCheckBox = (CheckBox)contentView.findViewById(R.id.fragment_board_setting_checkbox_allow_preview);
        articleTitleFontSizeWrapper = contentView.findViewById(R.id.fragment_board_setting_layout_article_title_font_size);
        articleTitleFontSize = (TextView)contentView.findViewById(R.id.fragment_board_setting_text_article_title_font_size_info);
        showBoardCorrectUserLevelCheckBox = (CheckBox)contentView.findViewById(R.id.fragment_board_setting_checkbox_show_board_correct_user_level);
        cafeLayout = (CafeLayout)contentView.findViewById(R.id.cafe_layout);
        hideRecentBoardCheckBox = (CheckBox)contentView.findViewById(R.id.fragment_board_setting_checkbox_hide_recent_board);
        hideHomeNotiArticleCheckBox = (CheckBox)contentView.findViewById(R.id.fragment_board_setting_checkbox_hide_home_noti_article);

        // The dialog's index "which" is both the label index and the value saved; picking the
        // second row shows the normal label and stores 1. settingManager is read only when the row
        // is tapped, and by then doAfterViews has set it.
        articleTitleFontSizeWrapper.setOnClickListener(v -> showSelectDialog(
                (dialog, which) -> {
                    articleTitleFontSize.setText(fontSizeList[which]);
                    settingManager.setArticleTitleFontSizeSetting(which);
                    dialog.dismiss();
                }, fontSizeList, settingManager.getArticleTitleFontSizeSetting(), getString(R.string.BoardSettingFragment_article_title_font_size)));

        View layoutShowBoardCorrectUserLevel = contentView.findViewById(R.id.fragment_board_setting_layout_show_board_correct_user_level);
        // Each row is optional in the layout; a row that is missing simply gets no click handler,
        // while its check box is still bound.
        if(layoutShowBoardCorrectUserLevel != null) {
            layoutShowBoardCorrectUserLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickShowBoardCorrectUserLevel();
                }
            });
        }

        View layoutHideNotiArticle = contentView.findViewById(R.id.fragment_board_setting_layout_hide_noti_article);
        if(layoutHideNotiArticle != null) {
            layoutHideNotiArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickHideNotiArticle();
                }
            });
        }

        View layoutHideRecentBoard = contentView.findViewById(R.id.fragment_board_setting_layout_hide_recent_board);
        if(layoutHideRecentBoard != null) {
            layoutHideRecentBoard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickRecentBoard();
                }
            });
        }

        View layoutHideHomeNotiArticle = contentView.findViewById(R.id.fragment_board_setting_layout_hide_home_noti_article);
        if(layoutHideHomeNotiArticle != null) {
            layoutHideHomeNotiArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickHideHomeNotiArticle();
                }
            });
        }

        View layoutAllowPreview = contentView.findViewById(R.id.fragment_board_setting_layout_allow_preview);
        if (layoutAllowPreview != null) {
            layoutAllowPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickAllowPrrview();
                }
            });
        }

        // Must run last, because it reads fontSizeList and every view bound above.
        doAfterViews();
    }

    /**
     * Shows a titled list dialog backed by getShareAdapter, with the given index marked. The
     * listener handles the pick, including dismissing the dialog.
     */
    private void showSelectDialog(DialogInterface.OnClickListener listener, String[] list, int selected, String title) {
        new CafeDialog.Builder(getActivity())
                .setTitle(title)
                .setAdapter(getShareAdapter(list, selected),
                        listener)
                .show();

    }

    /**
     * Builds a SimpleTextAdapter of the given labels and marks selectedItem, so the current
     * setting appears chosen when the dialog opens.
     */
    private BaseArrayAdapter getShareAdapter(String[] items, int selectedItem) {
        SimpleTextAdapter simpleTextAdapter = new SimpleTextAdapter();
        simpleTextAdapter.initialize(getActivity(), SimpleTextItemView.getBuilder());
        simpleTextAdapter.setItem(items);
        simpleTextAdapter.setSelectedPosition(selectedItem);

        return simpleTextAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a view from the base class if it supplies one; otherwise it inflates the board
        // settings layout.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_board_setting, container, false);
        }

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    public OlderBoardSettingFragment build() {
        return new OlderBoardSettingFragment();
    }

    void onClickAllowPrrview() {
        // performClick toggles the box and fires its change listener, which saves the setting; a
        // tap on the row thus acts like a tap on the box.
        allowPreviewCheckBox.performClick();
    }


    void onClickHideNotiArticle() {
        hideNotiArticleCheckBox.performClick();
        // This row also reports a click statistic, with fixed section, page and action labels.
        TiaraUtil.click(
                getActivity(),
                "TOP|SETTING",
                "SETTING_PAGE",
                "board_setting board_noti_setting"
        );
    }

    void onClickHideHomeNotiArticle() {
        hideHomeNotiArticleCheckBox.performClick();
    }

    void onClickShowBoardCorrectUserLevel() {
        showBoardCorrectUserLevelCheckBox.performClick();
    }

    void onClickRecentBoard() { hideRecentBoardCheckBox.performClick(); }

    SettingManager settingManager;

    /**
     * Order matters: settingManager must be set before setDefaultReadSetting reads it. The
     * listeners are created and attached after the boxes receive their stored values, so loading
     * does not save them again.
     */
    void doAfterViews() {
        settingManager = SettingManager.getInstance();

        setDefaultReadSetting();

        initCheckedChangeListener();
        settingCheckedChangeListener();

        initListener();
        initTabBar();
    }

    private void initTabBar() {
        // Requires the layout to provide the setting tab, since the result is used without a null
        // check.
        cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting).setSelected(true);
    }

    /**
     * Handles only the back button; other navigation bar buttons do nothing on this screen.
     */
    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.navigation_button_back) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void setDefaultReadSetting() {
        allowPreviewCheckBox.setChecked(settingManager.isAllowPreviewSetting());
        // The stored font size must be 0 to 2, because it indexes the three labels directly.
        articleTitleFontSize.setText(fontSizeList[settingManager.getArticleTitleFontSizeSetting()]);
        // Checked means notices are shown: the box is checked when the hide setting is false, and
        // its listener stores the inverse back.
        hideNotiArticleCheckBox.setChecked(! settingManager.isHideNoticeSetting());
        hideHomeNotiArticleCheckBox.setChecked(! settingManager.isHideHomeNoticeSetting());
        showBoardCorrectUserLevelCheckBox.setChecked(settingManager.isReadRolecodeSetting());
        // Recent boards and user level boxes map directly to their settings, with no inversion.
        hideRecentBoardCheckBox.setChecked(settingManager.isHideRecentBoardSetting());
    }

    /**
     * One listener per check box, created in initCheckedChangeListener and attached in
     * settingCheckedChangeListener. They stay null until doAfterViews runs.
     */
    AllowPreviewCheckedChangeListener  allowPreviewCheckedChangeListener;
    HideNotiArticleCheckedChangeListener  hideNotiArticleCheckedChangeListener;
    HideHomeNotiArticleCheckedChangeListener  hideHomeNotiArticleCheckedChangeListener;
    ShowBoardCorrectUserLevelCheckedChangeListener  showBoardCorrectUserLevelCheckedChangeListener;
    HideRecentBoardCheckedChangeListener  hideRecentBoardCheckedChangeListener;

    protected void initCheckedChangeListener() {
        allowPreviewCheckedChangeListener = new AllowPreviewCheckedChangeListener();
        hideNotiArticleCheckedChangeListener = new HideNotiArticleCheckedChangeListener();
        hideHomeNotiArticleCheckedChangeListener = new HideHomeNotiArticleCheckedChangeListener();
        showBoardCorrectUserLevelCheckedChangeListener = new ShowBoardCorrectUserLevelCheckedChangeListener();
        hideRecentBoardCheckedChangeListener = new HideRecentBoardCheckedChangeListener();
    }

    protected void settingCheckedChangeListener(){
        allowPreviewCheckBox.setOnCheckedChangeListener(allowPreviewCheckedChangeListener);
        hideNotiArticleCheckBox.setOnCheckedChangeListener(hideNotiArticleCheckedChangeListener);
        hideHomeNotiArticleCheckBox.setOnCheckedChangeListener(hideHomeNotiArticleCheckedChangeListener);
        showBoardCorrectUserLevelCheckBox.setOnCheckedChangeListener(showBoardCorrectUserLevelCheckedChangeListener);
        hideRecentBoardCheckBox.setOnCheckedChangeListener(hideRecentBoardCheckedChangeListener);
    }

    public static OlderBoardSettingFragment builder() {
        return new OlderBoardSettingFragment();
    }

    /**
     * Stores the preview setting exactly as checked.
     */
    class AllowPreviewCheckedChangeListener implements CheckBox.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            settingManager.setAllowPreviewSetting(isChecked);
        }
    }

    class HideNotiArticleCheckedChangeListener implements CheckBox.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores the inverse, so unchecking the box saves true for hiding notices, matching
            // how setDefaultReadSetting reads it.
            settingManager.setHideNoticeSetting(! isChecked);
        }
    }

    class HideHomeNotiArticleCheckedChangeListener implements CheckBox.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same inversion as the board notice box: checked means home notices are shown, so it
            // stores false for hiding them.
            settingManager.setHideHomeNoticeSetting(! isChecked);
        }
    }

    class ShowBoardCorrectUserLevelCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores the check state unchanged, matching setDefaultReadSetting.
            settingManager.setReadRolecodeSetting(isChecked);
        }
    }

    class HideRecentBoardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores the check state unchanged: checked means recent boards are hidden.
            settingManager.setHideRecentBoardSetting(isChecked);
        }
    }
}
