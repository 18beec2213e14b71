/*
 * Drives the article-write settings screen: it reads a WriteArticleSettingInfo, shows only the
 * rows the member's role and the board type allow, and lets the user change them by toggling
 * checkboxes or picking from list dialogs. The constructor wires row clicks. doAfterViews must run
 * next, because it stores the settings object, board and member that every later step reads.
 * Checkbox listeners keep the notice, all-notice and secret options from being on together.
 * completeWriteArticleSetting copies the current choices back into that same settings object and
 * passes it to the hosting activity.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;
import unnamed.WriteArticleUtils;
import net.daum.android.cafe.controller.BaseFragmentViewController;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import unnamed.NavigationButtonListener;

public class WriteArticleSettingViewController extends BaseFragmentViewController implements View.OnClickListener {

	// Views
	private View noticeView;
	private CheckBox noticeCheck;
	private View secretView;
	private CheckBox secretCheck;
	private View allNoticeView;
	private CheckBox allNoticeCheck;
	private View allowScrapView;
	private CheckBox allowScrapCheck;
	private View allowCopyView;
	private CheckBox allowCopyCheck;
	private View openNickView;
	private TextView openNickTextView;
	private View openSettingView;
	private TextView openSettingTextView;
	private View allowSearchView;
	private TextView allowSearchTextView;
	private CheckBox allowSearchCheck;
	private View photoSizeView;
	private TextView photoSizeTextView;

	// Data
	private int photoSizeIndex;
	private boolean isAllOpenSearch;
	private boolean isNickOpen;
	private Member member;
	private Board board;
	private WriteArticleSettingInfo writeArticleSettingInfo;
	private WriteArticleSettingFragment fragment;
	private CafeLayout cafeLayout;

	/**
	 * setupViews dereferences the bound row views, so they must already be bound when the
	 * constructor reaches it, or the listener calls fail with a null reference.
	 */
	public WriteArticleSettingViewController(FragmentActivity activity, View rootView) {
		super(activity, rootView);
		setupViews();
	}

	@Override
	protected void bindViews() {
		fragment = (WriteArticleSettingFragment) findFragmentByTag(WriteArticleSettingFragment.TAG);
		cafeLayout = (CafeLayout) findViewById(R.id.fragment_write_article_setting_cafe_layout);
		noticeView = findViewById(R.id.fragment_write_article_setting_layout_notice);
		noticeCheck = (CheckBox) findViewById(R.id.fragment_write_article_setting_checkbox_notice);
		secretView = findViewById(R.id.fragment_write_article_setting_layout_secret);
		secretCheck = (CheckBox) findViewById(R.id.fragment_write_article_setting_checkbox_secret);
		allNoticeView = findViewById(R.id.fragment_write_article_setting_layout_all_notice);
		allNoticeCheck = (CheckBox) findViewById(R.id.fragment_write_article_setting_checkbox_all_notice);
		allowScrapView = findViewById(R.id.fragment_write_article_setting_layout_allow_scrap);
		allowScrapCheck = (CheckBox) findViewById(R.id.fragment_write_article_setting_checkbox_allow_scrap);
		allowCopyView = findViewById(R.id.fragment_write_article_setting_layout_allow_copy);
		allowCopyCheck = (CheckBox) findViewById(R.id.fragment_write_article_setting_checkbox_allow_copy);
		openNickView = findViewById(R.id.fragment_write_article_setting_layout_open_nick);
		openNickTextView = (TextView) findViewById(R.id.fragment_write_article_setting_text_info_open_nick);
		openSettingView = findViewById(R.id.fragment_write_article_setting_layout_open_setting);
		openSettingTextView = (TextView) findViewById(R.id.fragment_write_article_setting_text_info_open_setting);
		allowSearchView = findViewById(R.id.fragment_write_article_setting_layout_allow_search);
		allowSearchTextView = (TextView) findViewById(R.id.fragment_write_article_setting_text_allow_search);
		allowSearchCheck = (CheckBox) findViewById(R.id.fragment_write_article_setting_checkbox_allow_search);
		photoSizeView = findViewById(R.id.fragment_write_article_setting_layout_photo_size);
		photoSizeTextView = (TextView) findViewById(R.id.fragment_write_article_setting_text_info_photo_size);

	}

	@Override
	protected void setupViews() {
		noticeView.setOnClickListener(this);
		secretView.setOnClickListener(this);

		allNoticeView.setOnClickListener(this);

		allowScrapView.setOnClickListener(this);
		allowCopyView.setOnClickListener(this);
		openNickView.setOnClickListener(this);
		openSettingView.setOnClickListener(this);
		allowSearchView.setOnClickListener(this);
		photoSizeView.setOnClickListener(this);
	}

	/**
	 * The listeners are attached before initSettingItems loads stored values, so loading a checked
	 * box also fires its exclusions. On a memo board where both notice and hidden are stored true,
	 * secret loads last and unchecks notice.
	 */
	public void doAfterViews(WriteArticleSettingInfo settingInfo) {
		initNavigationBar();
		initCheckedListener();
		writeArticleSettingInfo = settingInfo;
		board = settingInfo.getBoard();
		member = settingInfo.getMember();
		initSettingItems();
	}

	/**
	 * Back only removes the fragment. The settings object is not written to unless
	 * completeWriteArticleSetting is called, so the edits on screen are dropped.
	 */
	private void initNavigationBar() {
		cafeLayout.setOnClickNavigationBarMenuListener(new NavigationButtonListener() {

			@Override
			public void onClickButton(NavigationButtonType type, View v) {
				if (type == NavigationButtonType.BACK) {
					fragment.remove();
				}
			}
		});
	}

	/**
	 * Each listener reacts only when its box becomes checked. The unchecks it causes therefore
	 * never cascade back. Checking notice clears all-notice and secret, and checking either of
	 * those clears notice.
	 */
	private void initCheckedListener() {

		noticeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					allNoticeCheck.setChecked(false);
					secretCheck.setChecked(false);
				}
			}
		});

		secretCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					noticeCheck.setChecked(false);
				}
			}
		});

		allNoticeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					noticeCheck.setChecked(false);
				}
			}
		});
	}

	/**
	 * Visibility is decided here, but completion later reads every checkbox whether or not its row
	 * is shown. Rows that stay hidden and are never loaded contribute whatever state their
	 * checkbox already has.
	 */
	private void initSettingItems() {
		boolean admin = member.isAdmin();
		boolean manager = WriteArticleUtils.isBoardManager(member, board.getUserid());
		boolean isPublic = writeArticleSettingInfo.isPublicCafe();

		// 현재 공지 전송 불가능한 게시판
		// - 앨범 게시판
		if ((admin || manager) && !board.isAlbumBoard() && !writeArticleSettingInfo.isDisableNotice()) {
			initNoticeInfo();
		}

		// 일반 게시판에서만 매니저 전체 공지 가능
		if (admin && isGeneralBoard() && !writeArticleSettingInfo.isDisableNotice()) {
			initAllNoticeInfo();
		}

		initScrapInfo();
		initCopyInfo();
		// Kept as a field so the photo-size dialog can mark it as selected and completion can
		// write it back.
		photoSizeIndex = writeArticleSettingInfo.getPhotoSizeIndex();

		// 메모 게시판이 아닌 경우
		if (!board.isMemoBoard()) {
			//공개 카페이면서 전체공개 가능한 게시판만 open setting 메뉴 보이기
			if (board.isUseArticleSearchConf() && isPublic) {
				initOpenInfo();
			} else {
				// With the search row hidden, the stored search flag still passes through the
				// checkbox unchanged. isAllOpenSearch stays false on this path, so completion
				// writes guest-open as false.
				allowSearchCheck.setChecked(writeArticleSettingInfo.isSearchOpen());
			}
			initPhotoSizeInfo();
		} else {
		// 메모 게시판인 경우
			initSecretInfo();
		}
	}

	/**
	 * A general board is any board that is not Q&A, album or memo.
	 */
	private boolean isGeneralBoard() {
		return !board.isQABoard() && !board.isAlbumBoard() && !board.isMemoBoard();
	}

	private void initNoticeInfo() {
		noticeView.setVisibility(View.VISIBLE);
		noticeCheck.setChecked(writeArticleSettingInfo.isNotice());
	}

	private void initAllNoticeInfo() {
		allNoticeView.setVisibility(View.VISIBLE);
		allNoticeCheck.setChecked(writeArticleSettingInfo.isNotitype());
	}

	/**
	 * The checkbox is loaded even on Q&A and memo boards, where the row stays hidden, so the
	 * stored scrap permission is written back unchanged.
	 */
	private void initScrapInfo() {
		if (!board.isQABoard() && !board.isMemoBoard()) {
			allowScrapView.setVisibility(View.VISIBLE);
		}
		allowScrapCheck.setChecked(writeArticleSettingInfo.isScrappermyn());
	}

	/**
	 * As with scrap, the value is loaded even when the memo-board row is hidden, so it is
	 * preserved on completion.
	 */
	private void initCopyInfo() {
		if (!board.isMemoBoard()) {
			allowCopyView.setVisibility(View.VISIBLE);
		}
		allowCopyCheck.setChecked(writeArticleSettingInfo.isDragpermyn());
	}

	/**
	 * Guest-open maps to entry 0 of the open_setting array, otherwise entry 1. When guest-open is
	 * true, the search row is disabled because search opening is implied.
	 */
	private void initOpenInfo() {
		openSettingView.setVisibility(View.VISIBLE);
		allowSearchView.setVisibility(View.VISIBLE);
		isAllOpenSearch = writeArticleSettingInfo.isGuestOpen();
		setEnabledSearchOpen(!isAllOpenSearch);
		openSettingTextView.setText(WriteArticleUtils.getMenuString(activity, R.array.open_setting, (isAllOpenSearch) ? 0 : 1));
		allowSearchCheck.setChecked(writeArticleSettingInfo.isSearchOpen());
	}

	/**
	 * Disables both the row and the checkbox so that neither a row click nor a direct tap can
	 * change the value. A dimmer text colour signals the disabled state.
	 */
	private void setEnabledSearchOpen(boolean enabled) {
		allowSearchView.setEnabled(enabled);
		allowSearchCheck.setEnabled(enabled);
		if (enabled) {
			allowSearchTextView.setTextColor(activity.getResources().getColorStateList(R.color.text_black_03));
		} else {
			allowSearchTextView.setTextColor(activity.getResources().getColorStateList(R.color.text_dark_gray_03));
		}
	}

	private void initSecretInfo() {
		secretView.setVisibility(View.VISIBLE);
		secretCheck.setChecked(writeArticleSettingInfo.isHiddenyn());
	}

	private void initPhotoSizeInfo() {
		photoSizeView.setVisibility(View.VISIBLE);
		photoSizeTextView.setText(WriteArticleUtils.getMenuString(activity, R.array.photo_size, photoSizeIndex));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragment_write_article_setting_layout_notice:
			onNoticeViewClick();
			break;
		case R.id.fragment_write_article_setting_layout_secret:
			onSecretViewClick();
			break;
		case R.id.fragment_write_article_setting_layout_all_notice:
			onAllNoticeViewClick();
			break;
		case R.id.fragment_write_article_setting_layout_allow_scrap:
			onAllowScrapViewClick();
			break;
		case R.id.fragment_write_article_setting_layout_allow_copy:
			onAllowCopyViewClick();
			break;
		case R.id.fragment_write_article_setting_layout_open_nick:
			onOpenNickViewClick();
			break;
		case R.id.fragment_write_article_setting_layout_open_setting:
			onOpenSettingViewClick();
			break;
		case R.id.fragment_write_article_setting_layout_allow_search:
			onAllowSearchViewClick();
			break;
		case R.id.fragment_write_article_setting_layout_photo_size:
			onPhotoSizeViewClick();
			break;
		}
	}

	private void onNoticeViewClick() {
		noticeCheck.setChecked(!noticeCheck.isChecked());
	}

	private void onSecretViewClick() {
		secretCheck.setChecked(!secretCheck.isChecked());
	}

	private void onAllNoticeViewClick() {
		allNoticeCheck.setChecked(!allNoticeCheck.isChecked());
	}

	private void onAllowScrapViewClick() {
		allowScrapCheck.setChecked(!allowScrapCheck.isChecked());
	}

	private void onAllowCopyViewClick() {
		allowCopyCheck.setChecked(!allowCopyCheck.isChecked());
	}

	/**
	 * The guard skips the dialog when ViewUtils reports the activity cannot show one. The selected
	 * position indexes the same open_nick array that filled the list.
	 */
	private void onOpenNickViewClick() {
		if (!ViewUtils.isEnableToShowDialog(activity)) {
			return;
		}

		final String menus[] = activity.getResources().getStringArray(R.array.open_nick);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.item_cafe_dialog_list, android.R.id.text1, menus);
		new CafeDialog.Builder(activity).setTitle(R.string.WriteFragment_article_info_open_nick_title)
											.setAdapter(adapter, new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													setOpenNickText(which, menus[which]);
												}
											})
											.setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											})
											.setCancelable(true)
											.show();
	}

	/**
	 * This is the only place isNickOpen changes. Until the user picks here it stays false, and
	 * completion stores that value as the nick permission.
	 */
	private void setOpenNickText(int which, String value) {
		// index 0 : 열기
		// index 1 : 닫기
		isNickOpen = (which == 0) ? true : false;
		openNickTextView.setText(value);
	}

	/**
	 * No cancel button is added here, but setCancelable(true) still lets the user dismiss the
	 * dialog without choosing.
	 */
	private void onOpenSettingViewClick() {
		if (!ViewUtils.isEnableToShowDialog(activity)) {
			return;
		}

		final String menus[] = activity.getResources().getStringArray(R.array.open_setting);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.item_cafe_flatdialog_list, android.R.id.text1,
				menus);
		new CafeDialog.Builder(activity).setTitle(R.string.WriteFragment_article_info_open_setting)
				.setAdapter(adapter, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						setOpenSettingText(which, menus[which]);
					}
				})
				.setCancelable(true)
				.show();
	}

	/**
	 * Picking entry 0 forces search-open on and locks it. Picking entry 1 unlocks the row but
	 * keeps the current check, so a search flag forced on earlier remains on until the user clears
	 * it.
	 */
	private void setOpenSettingText(int which, String value) {
		// index 0 : 전체 공개
		isAllOpenSearch = (which == 0) ? true : false;
		if (isAllOpenSearch) {
			allowSearchCheck.setChecked(isAllOpenSearch);
		}
		setEnabledSearchOpen(!isAllOpenSearch);
		openSettingTextView.setText(value);
	}

	private void onAllowSearchViewClick() {
		allowSearchCheck.setChecked(!allowSearchCheck.isChecked());
	}
	
	/**
	 * The click event is logged after show() returns, so it is recorded even if the user then
	 * cancels the dialog.
	 */
	private void onPhotoSizeViewClick() {
		if (!ViewUtils.isEnableToShowDialog(activity)) {
			return;
		}

		final String menus[] = activity.getResources().getStringArray(R.array.photo_size);
		new CafeDialog.Builder(activity).setTitle(R.string.WriteFragment_article_info_photo_size)
											.setAdapter(getSelectedAdapter(menus, photoSizeIndex), new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													setPhotoSizeText(which, menus[which]);
												}
											})
											.setCancelable(true)
											.show();
		TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_setting photo_setting");
	}
	
	/**
	 * Builds a SimpleTextAdapter over the menu strings with the current index marked. For example,
	 * photoSizeIndex 2 highlights the third photo_size entry.
	 */
	private BaseArrayAdapter getSelectedAdapter(String[] values, int selectedIndex) {
		SimpleTextAdapter menuAdapter = new SimpleTextAdapter();
		menuAdapter.initialize(activity, SimpleTextItemView.getBuilder());
		menuAdapter.setItem(values);
		menuAdapter.setSelectedPosition(selectedIndex);
		return menuAdapter;
	}
	
	/**
	 * The index is stored directly as the dialog position, so it always matches a position in
	 * R.array.photo_size.
	 */
	private void setPhotoSizeText(int selectedIndex, String value) {
		photoSizeIndex = selectedIndex;
		photoSizeTextView.setText(value);
		ToastUtil.showToast(activity, R.string.WriteFragment_article_setting_photo_size);
	}

	/**
	 * Overwrites the same settings object received in doAfterViews, then hands it on. The activity
	 * cast throws ClassCastException if this controller is hosted by anything other than
	 * WriteMemoActivity.
	 */
	public void completeWriteArticleSetting() {
		writeArticleSettingInfo.setNotice(noticeCheck.isChecked());
		writeArticleSettingInfo.setNotitype(allNoticeCheck.isChecked());
		writeArticleSettingInfo.setScrappermyn(allowScrapCheck.isChecked());
		writeArticleSettingInfo.setDragpermyn(allowCopyCheck.isChecked());
		// When the open-setting row is shown and guest-open was chosen, this is always true,
		// because setOpenSettingText forced the checkbox on and then disabled it.
		writeArticleSettingInfo.setSearchOpen(allowSearchCheck.isChecked());
		writeArticleSettingInfo.setGuestOpen(isAllOpenSearch);
		writeArticleSettingInfo.setPhotoSizeIndex(photoSizeIndex);
		writeArticleSettingInfo.setHiddenyn(secretCheck.isChecked());
		writeArticleSettingInfo.setNickpermyn(isNickOpen);
		
		((WriteMemoActivity) activity).applyWriteArticleSetting(writeArticleSettingInfo);
	}
}
