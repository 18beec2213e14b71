/*
 * Keeps the message-receive and mail-receive checkboxes in step with a Member and sends each
 * change to the activity's mediator. onUpdateData stores the member, sets both boxes from its
 * flags, and only then creates and attaches the change listeners. Because of that order, setting
 * the boxes on the first update sends no request. After that, every toggle writes "Y" or "N" into
 * the shared member and passes it to the mediator.
 */
package net.daum.android.cafe.activity.profile.view;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.CafeDialog;

public class ProfileSettingViewRcv {

	ProfileSettingActivity activity;

	CheckBox msgrcv;

	CheckBox mailrcv;

	/**
	 * performClick toggles the box, and that change runs its change listener.
	 */
	void onClickMsgrcv() {
		msgrcv.performClick();
	}

	void onClickMailrcv() {
		mailrcv.performClick();
	}

	private Member member;

	MailrcvCheckedChangeListener mailRcvCheckedChangeListener;
	MsgrcvCheckedChangeListener msgRcvCheckedChangeListener;

	class MailrcvCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// A check without a Daum ID is refused: a dialog is shown and the box is unchecked
			// again.
			if (CafeStringUtil.isEmpty(LoginFacade.INSTANCE.getDaumId()) && isChecked) {
				// A member without a Daum ID has no Daum mail address.
				new CafeDialog.Builder(activity).setTitle(R.string.ProfileSetting_alert_mail_only_send_to_daummail)
						.setPositiveButton(R.string.AlertDialog_select_button_ok, (dialogRCV, which) -> dialogRCV.dismiss()).show();

				// Unchecking fires this listener again with isChecked false, so the else branch
				// stores "N" and sends that request.
				mailrcv.setChecked(false);
			} else {
				member.setMailrcvyn(isChecked ? "Y" : "N");
				requestChangeUserInfoOpen(member);
			}
		}
	}

	class MsgrcvCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			member.setMsgrcvyn(isChecked ? "Y" : "N");
			requestChangeUserInfoOpen(member);
		}
	}

	/**
	 * New listener objects are made on each update. They read the member field, so they act on the
	 * member from the latest update.
	 */
	protected void initChangeListener() {
		mailRcvCheckedChangeListener = new MailrcvCheckedChangeListener();
		msgRcvCheckedChangeListener = new MsgrcvCheckedChangeListener();
	}

	protected void settingCheckedChangeListener() {
		mailrcv.setOnCheckedChangeListener(mailRcvCheckedChangeListener);
		msgrcv.setOnCheckedChangeListener(msgRcvCheckedChangeListener);
	}

	public void onUpdateData(Member member) {
		this.member = member;
		mailrcv.setChecked(member.getMailrcvynToBoolean());
		msgrcv.setChecked(member.getMsgrcvynToBoolean());
		initChangeListener();
		settingCheckedChangeListener();
	}

	/**
	 * Every change from both boxes leaves this class through the mediator.
	 */
	private void requestChangeUserInfoOpen(Member member) {
		activity.getMediator().onRequestChangeUserInfoOpen(member);
	}
}
