/*
 * Routes clicks and switch changes on the notification settings screen to a single Callback.
 * onClick dispatches by the view's id, while onCheckedChanged dispatches by an id read from the
 * button's tag through ViewUtils.getIdFromTag, so each switch needs that id stored in its tag. Ids
 * that match no case fall through to default and are ignored.
 */
package net.daum.android.cafe.activity.setting.listener;

import android.view.View;
import android.widget.CompoundButton;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.ViewUtils;

public class NotificationSettingViewListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{

	/**
	 * Every handled event calls this without a null check, so the constructor must receive a
	 * non-null Callback.
	 */
	private final Callback listener;
	
	public NotificationSettingViewListener(Callback callback) {
		listener = callback;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragment_noti_setting_layout_alarm_help:
			listener.onClickNotiHelp();
			break;

		case R.id.fragment_noti_setting_layout_noti_hotply_more:
			listener.onClickHotplySetting();
			break;

		case R.id.fragment_noti_setting_layout_noti_keyword_feed_more:
			listener.onClickKeywordFeedNotiSetting();
			break;

		case R.id.fragment_noti_setting_layout_noti_interest_feed_more:
			listener.onClickInterestFeedNotiSetting();
			break;
			
		case R.id.fragment_noti_setting_layout_setting_noti_sound:
			listener.onClickNotiSoundSetting();
			break;
			
		case R.id.fragment_noti_setting_layout_setting_sound_layout:
			listener.onChangeSoundMode();
			break;

		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Matches on the tag-derived id rather than buttonView.getId().
		switch (ViewUtils.getIdFromTag(buttonView)) {
		case R.id.fragment_noti_setting_push_noti:
			listener.onCheckChangedPushNoti(isChecked);
			break;
		case R.id.fragment_noti_setting_hotply:
			listener.onCheckChangedHotply(isChecked);
			break;
		case R.id.fragment_noti_setting_keyword_feed:
			listener.onCheckChangedKeywordFeed(isChecked);
			break;
		case R.id.fragment_noti_setting_user_alim:
			listener.onCheckChangedUserAlim(isChecked);
			break;
		case R.id.fragment_noti_setting_bbs_alim:
			listener.onCheckChangedBbsAlim(isChecked);
			break;
		case R.id.fragment_noti_setting_preview:
			listener.onCheckChangedNotiPreview(isChecked);
			break;
		case R.id.fragment_noti_setting_bbs_feed:
			listener.onCheckChangedBbsFeed(isChecked);
			break;
		case R.id.fragment_noti_setting_user_feed:
			listener.onCheckChangedUserFeed(isChecked);
			break;
		case R.id.fragment_noti_setting_interest_feed:
			listener.onCheckChangedInterestFeed(isChecked);
			break;
			

		default:
			break;
		}
	}
	
	/**
	 * Has one method per handled control: the checked-change methods receive the switch's new
	 * state, and the click methods take no argument.
	 */
	public interface Callback {
		public void onClickNotiHelp();
		public void onClickHotplySetting();
		public void onClickKeywordFeedNotiSetting();
		public void onClickInterestFeedNotiSetting();
		public void onCheckChangedHotply(boolean isChecked);
		public void onCheckChangedKeywordFeed(boolean isChecked);
		public void onCheckChangedUserAlim(boolean isChecked);
		public void onCheckChangedBbsFeed(boolean isChecked);
		public void onCheckChangedUserFeed(boolean isChecked);
		public void onCheckChangedInterestFeed(boolean isChecked);
		public void onCheckChangedBbsAlim(boolean isChecked);
		public void onCheckChangedNotiPreview(boolean isChecked);
		public void onCheckChangedPushNoti(boolean isChecked);
		public void onChangeSoundMode();
		public void onClickNotiSoundSetting();
		
	}

	
}
