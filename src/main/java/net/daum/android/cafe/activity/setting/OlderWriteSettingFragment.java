/*
 * Writing-preferences screen: it binds two permission check boxes (scrap and copy) and three
 * photo-size rows, loads their state from the SettingManager singleton, and writes back any
 * change. One shared click listener routes every row tap. Permission rows forward the tap to their
 * check box, whose listener stores the boolean. Photo-size rows act as a radio group of
 * DefaultSettingCheckBox wrappers kept in small, middle, big order. The clicked row's position
 * becomes the stored setting and is logged through AppStateSender as a size string. Stored values
 * are applied before listeners are attached, so loading does not write back.
 */
package net.daum.android.cafe.activity.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.DefaultSettingCheckBox;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class OlderWriteSettingFragment extends CafeBaseFragment {
    public final static String TAG = "WriteSettingFragment";

    SettingManager settingManager;
    CheckBox allowScrapCheckBox;
    CheckBox allowCopyCheckBox;

    AllowScarpCheckedChangeListener allowScrapCheckedChangeListener;
    AllowCopyCheckedChangeListener allowCopyCheckedChangeListener;

    /**
     * The list position is the stored attach-size value (0 small, 1 middle, 2 big), and
     * getPhotoSize maps the same indices. The list is a field that outlives any single view, which
     * is why initAttachPhotoSizeList clears it before refilling.
     */
    List<DefaultSettingCheckBox> attachPhotoSizeList = new ArrayList<>();
    RelativeLayout smallPhotoSizeSelecter;
    RelativeLayout middlePhotoSizeSelecter;
    RelativeLayout bigPhotoSizeSelecter;

    TextView smallPhotoSizeText;
    TextView middlePhotoSizeText;
    TextView bigPhotoSizeText;

    ImageView smallPhotoSizeIcon;
    ImageView middlePhotoSizeIcon;
    ImageView bigPhotoSizeIcon;

    CafeLayout cafeLayout;

    private AppStateSender sendAppSettingHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_write_setting, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        smallPhotoSizeText = (TextView) view.findViewById(R.id.fragment_write_setting_text_small_photo_size);
        allowCopyCheckBox = (CheckBox) view.findViewById(R.id.fragment_write_setting_checkbox_allow_copy);
        bigPhotoSizeIcon = (ImageView) view.findViewById(R.id.fragment_write_setting_image_big_photo_size);
        cafeLayout = (CafeLayout) view.findViewById(R.id.cafe_layout);
        middlePhotoSizeIcon = (ImageView) view.findViewById(R.id.fragment_write_setting_image_middle_photo_size);
        bigPhotoSizeSelecter = (RelativeLayout) view.findViewById(R.id.fragment_write_setting_layout_big_photo_size);
        allowScrapCheckBox = (CheckBox) view.findViewById(R.id.fragment_write_setting_checkbox_allow_scrap);
        middlePhotoSizeText = (TextView) view.findViewById(R.id.fragment_write_setting_text_middle_photo_size);
        bigPhotoSizeText = (TextView) view.findViewById(R.id.fragment_write_setting_text_big_photo_size);
        smallPhotoSizeSelecter = (RelativeLayout) view.findViewById(R.id.fragment_write_setting_layout_small_photo_size);
        middlePhotoSizeSelecter = (RelativeLayout) view.findViewById(R.id.fragment_write_setting_layout_middle_photo_size);
        smallPhotoSizeIcon = (ImageView) view.findViewById(R.id.fragment_write_setting_image_small_photo_size);

        // One listener serves all five rows and dispatches on the view id. An id not listed falls
        // through and does nothing.
        View.OnClickListener onClickListener = clickedView -> {
                switch (clickedView.getId()) {
                    case R.id.fragment_write_setting_layout_allow_copy:
                        onClickAllowCopy();
                        break;
                    case R.id.fragment_write_setting_layout_allow_scrap:
                        onClickAllowScrap();
                        break;
                    case R.id.fragment_write_setting_layout_small_photo_size:
                    case R.id.fragment_write_setting_layout_middle_photo_size:
                    case R.id.fragment_write_setting_layout_big_photo_size:
                        photoSizeSelected(clickedView);
                        break;
                }

        };
        view.findViewById(R.id.fragment_write_setting_layout_allow_scrap).setOnClickListener(onClickListener);
        view.findViewById(R.id.fragment_write_setting_layout_allow_copy).setOnClickListener(onClickListener);
        view.findViewById(R.id.fragment_write_setting_layout_small_photo_size).setOnClickListener(onClickListener);
        view.findViewById(R.id.fragment_write_setting_layout_middle_photo_size).setOnClickListener(onClickListener);
        view.findViewById(R.id.fragment_write_setting_layout_big_photo_size).setOnClickListener(onClickListener);
        // Runs only after every field above is bound, because doAfterViews and the steps it calls
        // use those fields.
        doAfterViews();
    }

    /**
     * Returns a new instance; nothing is carried over from this one.
     */
    public OlderWriteSettingFragment build() {
        return new OlderWriteSettingFragment();
    }

    void onClickAllowScrap() {
        allowScrapCheckBox.performClick();
    }

    void onClickAllowCopy() {
        allowCopyCheckBox.performClick();
    }

    /**
     * Passes the clicked row layout itself so it can be matched against each wrapper's selector.
     */
    void photoSizeSelected(View view) {
        setAttachPhotoSizeChecked(view);
    }

    /**
     * settingManager is set first. The check boxes are loaded before their listeners are attached,
     * so loading does not trigger a write. initAttachPhotoSizeList must come before
     * initSelectAttachPhotoSize, which indexes into the list.
     */
    void doAfterViews() {
        settingManager = SettingManager.getInstance();
        setDefaultWriteSetting();
        initCheckedChangeListener();
        settingCheckedChangeListener();
        initAttachPhotoSizeList();
        initSelectAttachPhotoSize();

        initListener();
        initTabBar();
    }

    private void initTabBar() {
        cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting).setSelected(true);
    }

    /**
     * Only the back button is acted on; other navigation-bar buttons do nothing.
     */
    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch(view.getId()) {
                        case R.id.navigation_button_back:
                            getActivity().onBackPressed();
                            break;
                    }
                }
        });
    }

    private void setDefaultWriteSetting() {
        allowScrapCheckBox.setChecked(settingManager.isWriteScrapSetting());
        allowCopyCheckBox.setChecked(settingManager.isWriteCopySetting());
    }

    protected void initCheckedChangeListener() {
        allowScrapCheckedChangeListener = new AllowScarpCheckedChangeListener();
        allowCopyCheckedChangeListener = new AllowCopyCheckedChangeListener();
    }

    protected void settingCheckedChangeListener() {
        allowScrapCheckBox.setOnCheckedChangeListener(allowScrapCheckedChangeListener);
        allowCopyCheckBox.setOnCheckedChangeListener(allowCopyCheckedChangeListener);
    }

    protected void initAttachPhotoSizeList() {
        // Clearing prevents duplicates when a new view is created: without it the list would grow
        // to six entries and stale wrappers would keep pointing at old views.
        attachPhotoSizeList.clear();
        attachPhotoSizeList.add(new DefaultSettingCheckBox(smallPhotoSizeSelecter, smallPhotoSizeIcon, smallPhotoSizeText));
        attachPhotoSizeList.add(new DefaultSettingCheckBox(middlePhotoSizeSelecter, middlePhotoSizeIcon, middlePhotoSizeText));
        attachPhotoSizeList.add(new DefaultSettingCheckBox(bigPhotoSizeSelecter, bigPhotoSizeIcon, bigPhotoSizeText));
    }

    private void initSelectAttachPhotoSize() {
        int writeAttachImageSetting = settingManager.getWriteAttachImageSetting();
        // An out-of-range stored value falls back to 0 (small); for example, 5 or -1 both select
        // the first row. Only the chosen row is turned on; the others keep their layout state.
        if(writeAttachImageSetting < 0 || writeAttachImageSetting >= attachPhotoSizeList.size()) {
            writeAttachImageSetting = 0;
        }
        attachPhotoSizeList.get(writeAttachImageSetting).setSelectOn(getActivity());
    }

    /**
     * Compares every wrapper with the clicked layout. The match is stored, turned on and logged;
     * every other row is turned off. For example, clicking the middle row stores 1, logs "1024"
     * and turns off rows 0 and 2. Clicking the row that is already selected stores and logs again.
     */
    protected void setAttachPhotoSizeChecked(View clickedLayout) {
        int attachPhotoListSize = attachPhotoSizeList.size();
        for(int i = 0; i < attachPhotoListSize; i++) {
            if(attachPhotoSizeList.get(i).isClickedView(clickedLayout)) {
                settingManager.setWriteAttachImageSetting(i);
                attachPhotoSizeList.get(i).setSelectOn(getActivity());
                sendAttachPhotoSizeChange(i);
            }
            else {
                attachPhotoSizeList.get(i).setSelectOff(getActivity());
            }
        }

    }

    private void sendAttachPhotoSizeChange(int i) {
        // Logs under the key "photosize", using the string getPhotoSize gives for this index.
        sendSettingChangeLog("photosize", getPhotoSize(i));
    }

    /**
     * The sender is created lazily from getActivity() on first use and reused afterwards.
     */
    private void sendSettingChangeLog(String paramName, String paramValue) {
        if(sendAppSettingHelper == null)
            sendAppSettingHelper = new AppStateSender(getActivity());
        sendAppSettingHelper.sendSettingChangeLog(paramName, paramValue);
    }

    /**
     * Stores the scrap permission only; no change log is sent.
     */
    class AllowScarpCheckedChangeListener implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            settingManager.setWriteScrapSetting(isChecked);
        }
    }

    /**
     * Stores the copy permission only; no change log is sent.
     */
    class AllowCopyCheckedChangeListener implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            settingManager.setWriteCopySetting(isChecked);
        }
    }


    /**
     * Static way to get a new instance; it gives the same result as the instance method build().
     */
    public static OlderWriteSettingFragment builder() {
        return new OlderWriteSettingFragment();
    }

    /**
     * Maps a list index to the value sent in the change log: 0 "720", 1 "1024", 2 "origin". Any
     * other index also yields "720".
     */
    private String getPhotoSize(int i) {
        switch(i) {
            case 0: return "720";
            case 1: return "1024";
            case 2: return "origin";
            default: return "720";
        }
    }
}
