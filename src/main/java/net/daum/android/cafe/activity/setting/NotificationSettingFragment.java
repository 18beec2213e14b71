/*
 * Builds and drives the notification settings screen: a master push toggle, per-category push
 * toggles, chat push, message preview, the sound mode and the notification sound. onCreateView
 * binds the views and routes their clicks and check changes through one shared
 * NotificationSettingViewListener, which calls back into the Callback methods here. onViewCreated
 * reads the stored settings through SettingManager, and the first onResume after onActivityCreated
 * sets every checkbox before it attaches the check listeners. Each toggle writes to SettingManager
 * and sends a change log. onPause sends the chat push value to the server if it changed, and
 * always sends the push info.
 */
package net.daum.android.cafe.activity.setting;

import unnamed.UriPathResolver;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.activity.setting.helper.NotificationSoundSettingManager;
import net.daum.android.cafe.activity.setting.hotply.HotplyNotiSettingFragment;
import net.daum.android.cafe.activity.setting.interest.InterestArticleSettingFragment;
import net.daum.android.cafe.activity.setting.keyword.KeywordNotiSettingFragment;
import net.daum.android.cafe.activity.setting.listener.NotificationSettingViewListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.command.UpdatePushInfoCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.chat.GetGlobalChatPushCommand;
import net.daum.android.cafe.command.chat.SettingGlobalChatPushCommand;
import net.daum.android.cafe.model.chat.GlobalChatPush;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.Setting;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * Serves as the Callback for NotificationSettingViewListener, so every row click and check change
 * ends in one of the overridden methods below. It also serves as the file-picker listener for
 * NotificationSoundSettingManager, which asks this fragment to launch the audio picker.
 */
public class NotificationSettingFragment extends CafeBaseFragment implements NotificationSettingViewListener.Callback, NotificationSoundSettingManager.onSelectFilePickerListener {

    public static final String TAG = NotificationSettingFragment.class.getSimpleName();
    /**
     * Request code for the audio picker started in showFilePicker; onActivityResult only handles
     * results that carry this code.
     */
    private static final int SOUND_PICK_REQUEST_CODE = 1;
    private static final String NOTIFICATION_HELP_URL = "http://help.example/notification/31?svc=cafeapp";

    /**
     * Created once in setupViews and reused for every sound mode dialog.
     */
    private SoundModeChangeListener soundModeChangeListener;
    private NotificationSoundSettingManager soundSettingManager;
    private NotificationSettingViewListener listener;

    /**
     * Master push toggle; it is kept out of settingItemViewList because turning it off enables or
     * disables all the other rows.
     */
    private NotificationSettingItemView pushNotiItemView;
    private NotificationSettingItemView notiChatItemView;
    private NotificationSettingItemView notiPreviewItemView;
    private NotificationSettingItemView bbsAlimItemView;
    private NotificationSettingItemView userAlimItemView;
    private NotificationSettingItemView hotplyItemView;
    private NotificationSettingItemView hotplyMoreItemView;
    private NotificationSettingItemView keywordFeedItemView;
    private NotificationSettingItemView keywordFeedMoreItemView;
    private NotificationSettingItemView interestFeedItemView;
    private NotificationSettingItemView interestFeedMoreItemView;
    private NotificationSettingItemView bbsFeedItemView;
    private NotificationSettingItemView userFeedItemView;

    private TextView notiModeText;
    private TextView notiSoundDescText;
    private View customNotiSettingView;
    private CafeLayout cafeLayout;
    private View notiFocusArea;
    private ScrollView scrollView;
    private LinearLayout contentView;

    /**
     * Sound mode labels in a fixed order; a label's index is the integer stored through
     * setPushSoundSetting and read back as a dialog position.
     */
    private String[] soundModeList;
    /**
     * Last chat push value loaded from or sent to the server. onPause compares the checkbox against it so the
     * server is only updated when the user actually changed it.
     */
    private boolean isGlobalChatPushYn;

    private GuideManager guideManager;
    private SettingManager settingManager;

    /**
     * Rows that are enabled or disabled as a group when the master toggle changes, and that get
     * check listeners in setCheckChangedListener.
     */
    private List<NotificationSettingItemView> settingItemViewList = new ArrayList<>();

    /**
     * Set only by newScrollToNotificationIntent; setScrollPosition reads it once the view is
     * created.
     */
    private boolean isScrollToPostition = false;

    /**
     * Set in onActivityCreated and cleared in the first onResume, so checkbox loading and listener
     * wiring happen once per activity creation and not on later resumes, such as a return from a
     * child fragment or from the picker.
     */
    private final AtomicBoolean needSettingCheckBoxState = new AtomicBoolean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id that bindViews looks up; a missing id leaves a null
        // field and fails later on use.
        View view = inflater.inflate(R.layout.fragment_notification_setting, container, false);
        bindViews(view);
        setupViews(view);
        return view;
    }

    private void bindViews(View view) {
        cafeLayout = (CafeLayout) view.findViewById(R.id.cafe_layout);

        scrollView = (ScrollView) view.findViewById(R.id.fragment_noti_setting_scroll_view);
        contentView = (LinearLayout) view.findViewById(R.id.cafe_layout_content);

        notiFocusArea = view.findViewById(R.id.fragment_noti_setting_layout_noti);
        pushNotiItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_push_noti);

        bbsAlimItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_bbs_alim);
        hotplyItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_hotply);
        hotplyMoreItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_hotply_more);
        userAlimItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_user_alim);
        keywordFeedItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_keyword_feed);
        keywordFeedMoreItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_keyword_feed_more);
        interestFeedItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_interest_feed);
        interestFeedMoreItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_interest_feed_more);
        bbsFeedItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_bbs_feed);
        userFeedItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_user_feed);

        notiChatItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_chat);
        notiPreviewItemView = (NotificationSettingItemView) view.findViewById(R.id.fragment_noti_setting_layout_noti_preview);
        notiModeText = (TextView) view.findViewById(R.id.fragment_noti_setting_text_setting_sound_label);
        notiSoundDescText = (TextView) view.findViewById(R.id.fragment_noti_setting_text_setting_noti_sound_desc);
        customNotiSettingView = view.findViewById(R.id.fragment_noti_setting_layout_setting_custom_sound_layout);

        // The two system rows open the channel settings page for the channel ids "general" and
        // "other".
        view.findViewById(R.id.fragment_noti_setting_layout_setting_general_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToSystemNotificationSetting("general");
            }
        });

        view.findViewById(R.id.fragment_noti_setting_layout_setting_extra_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToSystemNotificationSetting("other");
            }
        });

        // On Android O and later the sound is chosen per channel in system settings, so the
        // entries that link to the channels show and the in-app sound mode and sound file rows
        // hide; below O it is the other way round.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            customNotiSettingView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.fragment_noti_setting_layout_setting_sound_layout).setVisibility(View.GONE);
            view.findViewById(R.id.fragment_noti_setting_layout_setting_noti_sound).setVisibility(View.GONE);
        } else {
            customNotiSettingView.setVisibility(View.GONE);
            view.findViewById(R.id.fragment_noti_setting_layout_setting_sound_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.fragment_noti_setting_layout_setting_noti_sound).setVisibility(View.VISIBLE);
        }

        // The order must match the stored sound mode values, because getSettingSoundMode and
        // SoundModeChangeListener treat the stored integer as an index into this array.
        soundModeList = new String[]{
                getContext().getResources().getString(R.string.NotiSettingFragment_mode_sound_with_vibrate),
                getContext().getResources().getString(R.string.NotiSettingFragment_mode_sound),
                getContext().getResources().getString(R.string.NotiSettingFragment_mode_vibrate),
                getContext().getResources().getString(R.string.NotiSettingFragment_mode_no_sound)
        };
    }

    /**
     * Opens the system notification settings page for one channel of this app. The channel id and
     * the package name go as extras.
     */
    private void moveToSystemNotificationSetting(String channelId) {
        Intent intent = new Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
        startActivity(intent);
    }

    private void setupViews(View parent) {
        soundModeChangeListener = new SoundModeChangeListener();

        // Only the back button is handled; any other navigation button click does nothing.
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_back:
                        activity.onBackPressed();
                        break;
                }
            }
        });

        cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting).setSelected(true);

        // A single listener instance serves all rows; it tells events apart and calls the matching
        // Callback method on this fragment.
        listener = new NotificationSettingViewListener(this);

        // The hotply "more" row takes a plain click listener, while the keyword and interest
        // "more" rows use setOnViewClickListener.
        hotplyMoreItemView.setOnClickListener(listener);
        keywordFeedMoreItemView.setOnViewClickListener(listener);
        interestFeedMoreItemView.setOnViewClickListener(listener);

        parent.findViewById(R.id.fragment_noti_setting_layout_setting_noti_sound).setOnClickListener(listener);
        parent.findViewById(R.id.fragment_noti_setting_layout_noti_interest_feed).setOnClickListener(listener);
        parent.findViewById(R.id.fragment_noti_setting_layout_noti_interest_feed_more).setOnClickListener(listener);
        parent.findViewById(R.id.fragment_noti_setting_layout_alarm_help).setOnClickListener(listener);
        parent.findViewById(R.id.fragment_noti_setting_layout_setting_sound_layout).setOnClickListener(listener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
        setScrollPosition();
    }

    /**
     * Runs inside scrollView.post so that the children are already measured when the heights are
     * read. The offset adds each child's measured height and top margin, up to and including
     * notiFocusArea, so the view scrolls to that area's bottom edge. For example, with children of
     * 100 px (10 px margin) and 200 px (the focus area, no margin), the view scrolls to 310. If
     * the focus area is not a direct child, all children are summed.
     */
    private void setScrollPosition() {
        if (isScrollToPostition) {
            scrollView.post(() -> {
                int height = 0;
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View child = contentView.getChildAt(i);
                    // The cast assumes every child of contentView uses LinearLayout layout params.
                    height += child.getMeasuredHeight() + ((LinearLayout.LayoutParams) child.getLayoutParams()).topMargin;

                    if (child.getId() == notiFocusArea.getId()) {
                        break;
                    }
                }
                scrollView.scrollTo(0, height);
            });
        }
    }

    /**
     * The managers must be created before anything reads settings, because getSettingSoundName
     * uses settingManager without a null check.
     */
    private void initialize(View parent) {
        initManager();
        initSettingItemViewList();

        notiModeText.setText(getSettingSoundMode());
        notiSoundDescText.setText(getSettingSoundName());
    }

    /**
     * Falls back to the first label while settingManager is not yet set. Otherwise the stored
     * value is used directly as an index, so it must lie between 0 and soundModeList.length - 1.
     */
    private String getSettingSoundMode() {
        if (settingManager == null) {
            return soundModeList[0];
        }

        return soundModeList[settingManager.getPushSoundSetting(soundModeList.length)];
    }

    private void initManager() {
        settingManager = SettingManager.getInstance();
        soundSettingManager = new NotificationSoundSettingManager(activity);
        guideManager = GuideManager.getInstance(activity);
    }

    /**
     * Clearing first keeps the list free of duplicate rows when the view is recreated and
     * onViewCreated runs again.
     */
    private void initSettingItemViewList() {
        settingItemViewList.clear();
        settingItemViewList.add(bbsAlimItemView);
        settingItemViewList.add(userAlimItemView);
        settingItemViewList.add(hotplyItemView);
        settingItemViewList.add(keywordFeedItemView);
        settingItemViewList.add(interestFeedItemView);
        settingItemViewList.add(bbsFeedItemView);
        settingItemViewList.add(userFeedItemView);
        settingItemViewList.add(notiChatItemView);
        settingItemViewList.add(notiPreviewItemView);
    }

    @Override
    public void onChangeSoundMode() {
        // Opens the sound mode chooser with the stored mode preselected; a tap goes to
        // soundModeChangeListener.
        showSelectDialog(soundModeChangeListener, soundModeList, settingManager.getPushSoundSetting(soundModeList.length), getContext().getString(R.string.NotiSettingFragment_setting_noti_sound_title));
    }

    @Override
    public void onClickHotplySetting() {
        TiaraUtil.click(getContext(), "TOP|SETTING", "SETTING_PAGE", "noti_setting hotpl_noti");
        addNewFragment(new HotplyNotiSettingFragment(), HotplyNotiSettingFragment.TAG);
    }

    /**
     * The tapped row index "which" is shown as the label and stored as the sound mode, which keeps
     * the text and the setting in step.
     */
    class SoundModeChangeListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            notiModeText.setText(soundModeList[which]);
            settingManager.setPushSoundSetting(which);
            dialog.dismiss();
        }

    }

    /**
     * Shows a single-choice list dialog; the adapter marks checkedPosition and the given listener
     * receives the tapped index.
     */
    private void showSelectDialog(DialogInterface.OnClickListener listener, String[] dataSet, int checkedPosition, String title) {
        new CafeDialog.Builder(getActivity())
                .setTitle(title)
                .setAdapter(getShareAdapter(dataSet, checkedPosition), listener)
                .show();
    }

    /**
     * Builds a SimpleTextAdapter over the given labels with one position highlighted.
     */
    private BaseArrayAdapter getShareAdapter(String[] dataSet, int checkedPosition) {
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(getActivity(), SimpleTextItemView.getBuilder());
        adapter.setItem(dataSet);
        adapter.setSelectedPosition(checkedPosition);
        return adapter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Asks the next onResume to load the checkbox states and attach the listeners.
        this.needSettingCheckBoxState.set(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The values are set first and the check listeners attached after, so the states loaded
        // here go on before the listeners are in place.
        if (needSettingCheckBoxState.get()) {
            getGlobalChatPushSetting();
            setDefaultNotiSetting();
            setCheckChangedListener();
            needSettingCheckBoxState.set(false);
        }
    }

    /**
     * Fetches the account-wide chat push flag from the server. The callback stores it as the
     * baseline that setGlobalChatPushSetting compares against, then updates the chat checkbox.
     * Until it succeeds, the baseline stays at its default false.
     */
    private void getGlobalChatPushSetting() {
        new GetGlobalChatPushCommand(activity)
                .setContext(this)
                .setCallback(new BasicCallback<GlobalChatPush>() {
                    @Override
                    public boolean onSuccess(GlobalChatPush data) {
                        isGlobalChatPushYn = data.isPushYn();
                        notiChatItemView.setChecked(isGlobalChatPushYn);

                        return false;
                    }
                }).execute();
    }

    /**
     * Sets each category row from SettingManager and picks each description by the row's checked
     * state. The interest feed row uses the new_comment string for its disabled text.
     */
    private void setDefaultNotiSetting() {
        pushNotiItemView.setChecked(settingManager.isPushSetting());
        pushNotiItemView.setDescView(getString(pushNotiItemView.isChecked() ? R.string.NotiSettingFragment_push_setting_desc : R.string.NotiSettingFragment_push_setting_desc_disabled));

        bbsAlimItemView.setChecked(settingManager.isPushBbsAlim());
        userAlimItemView.setChecked(settingManager.isPushUserAlim());
        hotplyItemView.setChecked(settingManager.isPushHotply());
        hotplyItemView.setDescView(hotplyItemView.isChecked() ? getString(R.string.NotiSettingFragment_noti_hotply_desc) : getString(R.string.NotiSettingFragment_noti_hotply_desc_disabled));
        keywordFeedItemView.setChecked(settingManager.isPushKeywordFeed());
        keywordFeedItemView.setDescView(keywordFeedItemView.isChecked() ? getString(R.string.NotiSettingFragment_noti_keyword_desc) : getString(R.string.NotiSettingFragment_noti_keyword_desc_disabled));
        interestFeedItemView.setChecked(settingManager.isPushInterestFeed());
        interestFeedItemView.setDescView(interestFeedItemView.isChecked() ? getString(R.string.NotiSettingFragment_noti_interest_feed_desc) : getString(R.string.NotiSettingFragment_noti_new_comment_desc_disabled));
        bbsFeedItemView.setChecked(settingManager.isPushBbsFeed());
        bbsFeedItemView.setDescView(bbsFeedItemView.isChecked() ? getString(R.string.NotiSettingFragment_noti_bbs_feed_desc) : getString(R.string.NotiSettingFragment_noti_bbs_feed_desc_disabled));

        userFeedItemView.setChecked(settingManager.isPushUserFeed());
        userFeedItemView.setDescView(userFeedItemView.isChecked() ? getString(R.string.NotiSettingFragment_noti_user_feed_desc) : getString(R.string.NotiSettingFragment_noti_user_feed_desc_disabled));

        notiPreviewItemView.setChecked(settingManager.isNotiPreviewSetting());

        notiSoundDescText.setText(getSettingSoundName());

        // Only the off case is handled here: when the master toggle is off, every grouped row is
        // disabled, and when it is on the rows are left as they are.
        if (!pushNotiItemView.isChecked()) {
            pushNotiToggleDisplay(false);
        }
    }

    /**
     * A custom sound is named by the file name resolved from its URI. Otherwise the URI is looked
     * up among the system notification ringtones and the ringtone title is returned. Any exception
     * during that lookup, for example a null ringtone when the URI is not in the list, falls back
     * to the resolved file name.
     */
    private String getSettingSoundName() {
        Uri settingSoundUri = Uri.parse(settingManager.getNotiSoundUri());
        if (settingManager.getNotiSoundIsCustomize()) {
            String filename = new UriPathResolver(activity).getFileNameFromUri(settingSoundUri);
            return filename;
        }

        try {
            RingtoneManager ringtoneManager = new RingtoneManager(activity);
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
            int iPos = ringtoneManager.getRingtonePosition(settingSoundUri);
            Ringtone ringtone_r = ringtoneManager.getRingtone(iPos);

            return ringtone_r.getTitle(activity);

        } catch (Exception e) {
            return new UriPathResolver(activity).getFileNameFromUri(settingSoundUri);
        }
    }

    /**
     * Enables or disables every row in settingItemViewList together; the master toggle itself is
     * not in that list.
     */
    private void pushNotiToggleDisplay(boolean isEnabled) {
        if (isEnabled) {
            enableLayout();
        } else {
            disableLayout();
        }
    }

    private void enableLayout() {
        for (NotificationSettingItemView layout : settingItemViewList) {
            layout.enableLayout();
        }
    }

    private void disableLayout() {
        for (NotificationSettingItemView layout : settingItemViewList) {
            layout.disableLayout();
        }
    }

    /**
     * The master toggle and each grouped row share the one listener, which dispatches to the
     * onCheckChanged callbacks.
     */
    private void setCheckChangedListener() {
        pushNotiItemView.setOnCheckedChangeListener(listener);

        for (NotificationSettingItemView layout : settingItemViewList) {
            layout.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * Both updates run on every pause, including when a child fragment is added or the picker
     * opens.
     */
    @Override
    public void onPause() {
        super.onPause();
        setGlobalChatPushSetting();
        setPushSetting();
    }

    private void setGlobalChatPushSetting() {
        // The request is sent only when the checkbox differs from the last value loaded from or
        // sent to the server.
        if (isGlobalChatPushYn != notiChatItemView.isChecked()) {
            // The baseline is updated before the request is sent, so a second pause with no change
            // sends nothing.
            isGlobalChatPushYn = notiChatItemView.isChecked();
            new SettingGlobalChatPushCommand(MainApplication.getInstance()).execute(Setting.getSettingYN(notiChatItemView.isChecked()));
        }
    }

    /**
     * Sends the current push token with the push info on every pause, whether or not any setting
     * changed.
     */
    private void setPushSetting() {
        new UpdatePushInfoCommand(MainApplication.getInstance(), settingManager.getPushToken()).execute();
    }

    @Override
    public void onClickKeywordFeedNotiSetting() {
        addNewFragment(KeywordNotiSettingFragment.builder().build(), KeywordNotiSettingFragment.TAG);

        TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "noti_setting keyword_noti");
    }

    @Override
    public void onClickInterestFeedNotiSetting() {
        guideManager.settingNewIconClosed(R.id.fragment_noti_setting_layout_noti_interest_feed_more);
        // The child fragment gets true when the master push or the interest feed push is off. The
        // guide's new icon for the "more" row is closed before the fragment opens.
        addNewFragment(InterestArticleSettingFragment.newInstance(!settingManager.isPushSetting() || !settingManager.isPushInterestFeed()), InterestArticleSettingFragment.TAG);
        TiaraUtil.click(activity, "TOP|SETTING", "SETTING_PAGE", "noti_setting new_comment_noti");
    }

    @Override
    public void onClickNotiSoundSetting() {
        // The manager shows its own sound picker and may call back showFilePicker to open the
        // system audio chooser.
        soundSettingManager.showPicker(this);
    }

    @Override
    public void onClickNotiHelp() {
        WebBrowserActivity.intent(activity)
                .url(NOTIFICATION_HELP_URL)
                .type(WebBrowserActivity.Type.Default)
                .start();
    }

    /**
     * Turning the master toggle off asks for confirmation first. Confirming applies the change.
     * Pressing the negative button or cancelling the dialog flips the checkbox back, so the shown
     * state matches the stored one. Turning it on applies at once.
     */
    @Override
    public void onCheckChangedPushNoti(boolean isChecked) {
        if (!isChecked) {
            new CafeDialog.Builder(activity)
                    .setTitle(R.string.Notification_all_disabled_title)
                    .setMessage(R.string.Notification_all_disabled_subtitle)
                    .setPositiveButton("알림끄기", (dialog, which) -> {
                        dialog.dismiss();
                        toggleAllNotificationSetting(isChecked);
                    }).setNegativeButton("취소", (dialog, which) -> {
                dialog.dismiss();
                pushNotiItemView.setChecked(!pushNotiItemView.isChecked());
            }).setOnCancelListener(dialog -> pushNotiItemView.setChecked(!pushNotiItemView.isChecked()))
                    .show();
        } else {
            toggleAllNotificationSetting(isChecked);
        }
    }

    /**
     * Stores the master flag, logs it under "push", enables or disables the grouped rows, and
     * updates the master row's description for the new state.
     */
    private void toggleAllNotificationSetting(boolean isChecked) {
        settingManager.setPushSetting(isChecked);
        sendSettingChangeLog("push", isChecked);
        pushNotiToggleDisplay(isChecked);
        pushNotiItemView.setDescView(getString(isChecked ? R.string.NotiSettingFragment_push_setting_desc : R.string.NotiSettingFragment_push_setting_desc_disabled));
        TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "noti_setting all_noti");
    }

    /**
     * Each per-category handler stores its flag, sends a change log under its own key, and where
     * the row has a description, swaps it to match the new state.
     */
    @Override
    public void onCheckChangedBbsAlim(boolean isChecked) {
        settingManager.setPushBbsAlim(isChecked);
        sendSettingChangeLog("bbsalimpush", isChecked);
        TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "noti_setting reply_noti");
    }

    @Override
    public void onCheckChangedUserAlim(boolean isChecked) {
        settingManager.setPushUserAlim(isChecked);
        sendSettingChangeLog("useralimpush", isChecked);
        TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "noti_setting grade_noti");
    }

    @Override
    public void onCheckChangedHotply(boolean isChecked) {
        settingManager.setPushHotply(isChecked);
        sendSettingChangeLog("hotplypush", isChecked);
        hotplyItemView.setDescView(getString(isChecked ? R.string.NotiSettingFragment_noti_hotply_desc : R.string.NotiSettingFragment_noti_hotply_desc_disabled));
    }

    @Override
    public void onCheckChangedKeywordFeed(boolean isChecked) {
        settingManager.setPushKeywordFeed(isChecked);
        sendSettingChangeLog("keywordfeedpush", isChecked);
        keywordFeedItemView.setDescView(getString(isChecked ? R.string.NotiSettingFragment_noti_keyword_desc : R.string.NotiSettingFragment_noti_keyword_desc_disabled));
    }

    @Override
    public void onCheckChangedInterestFeed(boolean isChecked) {
        settingManager.setPushInterestFeed(isChecked);
        sendSettingChangeLog("interestfeedpush", isChecked);
        interestFeedItemView.setDescView(getString(isChecked ? R.string.NotiSettingFragment_noti_interest_feed_desc : R.string.NotiSettingFragment_noti_new_comment_desc_disabled));
    }

    @Override
    public void onCheckChangedBbsFeed(boolean isChecked) {
        settingManager.setPushBbsFeed(isChecked);
        sendSettingChangeLog("bbsfeedpush", isChecked);
        bbsFeedItemView.setDescView(getString(isChecked ? R.string.NotiSettingFragment_noti_bbs_feed_desc : R.string.NotiSettingFragment_noti_bbs_feed_desc_disabled));
        TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "noti_setting board_noti");
    }

    @Override
    public void onCheckChangedUserFeed(boolean isChecked) {
        settingManager.setPushUserFeed(isChecked);
        sendSettingChangeLog("userfeedpush", isChecked);
        userFeedItemView.setDescView(getString(isChecked ? R.string.NotiSettingFragment_noti_user_feed_desc : R.string.NotiSettingFragment_noti_user_feed_desc_disabled));
        TiaraUtil.click(getActivity(), "TOP|SETTING", "SETTING_PAGE", "noti_setting  member_noti");
    }

    /**
     * Preview only stores the flag; no change log is sent.
     */
    @Override
    public void onCheckChangedNotiPreview(boolean isChecked) {
        settingManager.setNotiPreviewSetting(isChecked);
    }

    @Override
    public void showFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        startActivityForResult(intent, SOUND_PICK_REQUEST_CODE);
    }

    @Override
    public void onSelectedSound(String soundName) {
        notiSoundDescText.setText(soundName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no data leaves the current sound unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case SOUND_PICK_REQUEST_CODE:
                Uri selectedImageUri = data.getData();
                // Hands the picked URI and its resolved file name to the sound manager.
                soundSettingManager.setSoundFromPicker(selectedImageUri, new UriPathResolver(activity).getFileNameFromUri(selectedImageUri));
                break;
        }
    }

    /**
     * Each setting key sends one log with its new boolean value through a shared AppStateSender.
     */
    private void sendSettingChangeLog(String key, boolean value) {
        getAppStateSender(activity).sendSettingChangeLog(key, value);
    }

    private AppStateSender appStateSender;

    /**
     * The sender is created lazily with the first context passed and then reused for later logs.
     */
    private AppStateSender getAppStateSender(Context context) {
        if (appStateSender == null) {
            appStateSender = new AppStateSender(context);
        }
        return appStateSender;
    }

    /**
     * The host activity must be a SettingActivity, or the cast throws ClassCastException; that
     * activity adds the child fragment under the given tag.
     */
    private void addNewFragment(Fragment fragment, String tag) {
        ((SettingActivity) activity).addNewFragment(fragment, tag);
    }

    /**
     * Opens the screen at the top.
     */
    public static NotificationSettingFragment newInstance() {
        return new NotificationSettingFragment();
    }

    /**
     * Same as newInstance, but once the view is created the screen scrolls to the end of the
     * notification section.
     */
    public static NotificationSettingFragment newScrollToNotificationIntent() {
        NotificationSettingFragment instance = new NotificationSettingFragment();
        instance.isScrollToPostition = true;

        return instance;
    }
}
