/*
 * Shows a fan cafe's header on the cafe home screen in a folded or unfolded form, and runs the
 * cheer-up flow against the fan cafe API. onUpdateData fills the name, badges, rank, member count,
 * schedule and background images from a CafeInfoModel. It also stores groupId, groupCode and
 * widgetId, which the cheer-up requests read later, so it has to run before a user can cheer. The
 * cheer-up widget's listener sends a charge request when cheering starts and a cheerup request
 * when it ends, both through compositeDisposable. Successful results go back to the widget;
 * failures reset the widget, make the view cheerable again and show a toast or a login dialog.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.Locale;

import net.daum.android.cafe.util.AnalyticsTracker;
import net.daum.android.cafe.util.ToastUtils;
import net.daum.android.cafe.util.DpUtil;
import net.daum.android.cafe.util.StringUtil;
import net.daum.android.cafe.base.listener.OnUpdateDataListener;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEvent;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel;
import net.daum.android.cafe.activity.cafe.home.view.base.CafeHomeSubView;
import net.daum.android.cafe.activity.cafe.home.view.fancafe.api.FanCafeApi;
import net.daum.android.cafe.external.context.ContextHolder;
import net.daum.android.cafe.external.imageloader.ImageLoader2;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.login.AutoLoginManager;
import net.daum.android.cafe.widget.dialog.CafeDialogBuilder;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType;
import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;
import net.daum.android.cafe.activity.cafe.home.view.fancafe.api.CheerupRequestResult;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.converter.ChargeRequestResult;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.CafeCalendar;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.model.FanCafe;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.TextStyle;

public class FanCafeHomeSubView extends CafeHomeSubView implements OnUpdateDataListener<CafeInfoModel>, FoldableView {

	/**
	 * Runs the charge and cheerup calls together with their success and error callbacks; the
	 * constructor creates one per view.
	 */
	public RetrofitManager compositeDisposable;
	public Context context;
	public final static int ZERO = 0;

	@BindView(R.id.view_fan_cafe_home_sub_fold_blur_background) public ImageView foldNavigationbarBackgroudBlurImage;
	@BindView(R.id.view_fan_cafe_home_sub_fold_navigation_bar) public View foldNavigationBar;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_background) public ImageView unfoldWidgetBackground;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_wrapper) public View unfoldWrapper;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_navigation_bar) public View unfoldNavigationBar;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_cafe_info_wrapper) public View cafeInfoLayerWrapper;

	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_cafe_info) public View cafeInfoLayer;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_cafe_name) public TextView unfoldCafeName;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_cafe_rank) public TextView rankingLink;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_cafe_member_count) public TextView memberCount;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_badge_official_fancafe) public View badgeOfficialFancafe;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_badge_official_manage) public View badgeOfficialManaged;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_widget_badge_star_join) public View badgeStarJoin;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_schedule_layer) public View scheduleLayer;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_schedule_icon) public View scheduleIcon;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_month_text) public TextView monthText;
	@BindView(R.id.view_fan_cafe_home_sub_unfold_date_text) public TextView dateText;

	@BindView(R.id.view_fan_cafe_home_sub_cheerup_widget) public CheerupWidgetView cheerupWidgetView;

	public FanCafeApi fanCafeApi;
	/**
	 * Groups thousands with commas, so a member count of 12345 shows as "12,345" in
	 * setMemberCount.
	 */
	public DecimalFormat numberFormat = new DecimalFormat("#,###");
	/**
	 * Holds the inverse of the cheerable flag: setCheerable(true) leaves it false.
	 */
	public boolean isRunning = false;
	/**
	 * groupId, groupCode and widgetId stay null or 0 until onUpdateData calls setFanCafeInfo; the
	 * cheer-up callbacks send whatever these hold at call time.
	 */
	public String groupId;
	public int widgetId;
	public String groupCode;
	/**
	 * Receives a ReachLimitedHeartCount event through its cafe home event when the widget reports
	 * the heart limit.
	 */
	public final CafeHomeViewModel viewModel;

	public FanCafeHomeSubView(@NonNull Context context, CafeHomeViewModel viewModel) {
		super(context);
		this.context = context;
		this.viewModel = viewModel;
		this.compositeDisposable = new RetrofitManager();
		this.fanCafeApi = RetrofitServiceFactory.getFanCafeApi();
		ContextHolder.init(getContext());
		// The layout must be inflated into this view before ButterKnife.bind, or the required-view
		// lookups in the binding class find nothing and throw.
		inflate(getContext(), R.layout.view_fan_cafe_home_sub, this);
		// Binding fills the @BindView fields first; only then can the next step push
		// cafeInfoLayerWrapper down by the status-bar height, which assumes its layout params are
		// FrameLayout params.
		ButterKnife.bind(this);

		((FrameLayout.LayoutParams) cafeInfoLayerWrapper.getLayoutParams()).topMargin = DpUtil.getStatusBarHeight();
		// Wires the widget's start, limit and end callbacks to the handlers below, and starts in
		// the cheerable state.
		cheerupWidgetView.setListener(cheerupListener);
		setCheerable(true);

		// The fold bar, unfold bar and rank link each get a listener that holds this view.
		foldNavigationBar.setOnClickListener(new FoldNavigationBarClickListener(this));
		unfoldNavigationBar.setOnClickListener(new UnfoldNavigationBarClickListener(this));
		rankingLink.setOnClickListener(new RankingLinkClickListener(this));
	}

	/**
	 * Only writes isRunning: true clears it and false would set it.
	 */
	private void setCheerable(boolean cheerable) {
		isRunning = !cheerable;
	}

	/**
	 * The widget calls these callbacks: start leads to a charge when the user is logged in, the
	 * heart limit posts a view-model event, and end sends a cheerup with the counted hearts.
	 */
	public CheerupWidgetView.OnCheerupListener cheerupListener = new CheerupWidgetView.OnCheerupListener() {
		@Override
		public void onStartCheerUp() {

			// A logged-out user gets the login dialog, with no request and no click tracking.
			if (AutoLoginManager.isLoggedIn()) {
				AnalyticsTracker.click(Section.cafe, Page.cafe_home, Layer.cheerup_btn);
				compositeDisposable.subscribe(fanCafeApi.charge(groupId), (ChargeRequestResult chargeRequestResult) -> onChargeResult(chargeRequestResult), (Throwable e) -> {
					onChargeError(e);
				});
			} else {
				showLoginRequired();
			}
		}

		@Override
		public void onReachLimitedHeartCount() {
			viewModel.getCafeHomeEvent().postValue(new CafeHomeEvent(CafeHomeEventType.ReachLimitedHeartCount));
		}

		@Override public void onEndCheerUp(int heartCount) {
			// Sends groupId, widgetId and the heart count reported by the widget; for example, 5
			// hearts on widget 12 becomes cheerup(groupId, 12, 5).
			compositeDisposable.subscribe(fanCafeApi.cheerup(groupId, widgetId, heartCount), (CheerupRequestResult result) -> {
				onCheerupResult(result);
			}, (Throwable e) -> {
				onCheerupError(e);
			});
		}
	};

	/**
	 * On an OK result, passes the pocket's total heart count and the widget score to the widget.
	 */
	public void onChargeResult(ChargeRequestResult result) {
		if (result.isResultOk()) {
			int heartCount = result.getPocket().getTotalHeartCount();
			int widgetScore = result.getWidgetScore();
			cheerupWidgetView.onSuccessCharge(heartCount, widgetScore);
		} else {
			// A charge result that is not OK resets the widget and sets it back to cheerable,
			// as the error paths below do.
			cheerupWidgetView.onFailCharge();
			setCheerable(true);
		}
	}

	/**
	 * Resets the widget first, then chooses a message by error type. A nested cafe error with
	 * result code 402 opens the login dialog. Other nested codes and any other error show the
	 * common error toast. UnknownHostException shows the bad-network toast. Each branch makes the
	 * view cheerable again.
	 */
	public void onChargeError(Throwable e) {
		cheerupWidgetView.onFailCharge();

		if (e instanceof NestedCafeException) {
			int errorCode = Integer.valueOf(((NestedCafeException)e).getNestException().getResultCode()).intValue();
			switch (errorCode) {
				case 402: // no login
					setCheerable(true);
					showLoginRequired();
					break;
				default:
					ToastUtils.showToast(context, R.string.ErrorLayout_description_common_exception_dao);
					setCheerable(true);
					break;
			}
		} else if (e instanceof UnknownHostException) {
			ToastUtils.showToast(context, R.string.ErrorLayout_description_bad_network);
			setCheerable(true);
		} else {
			ToastUtils.showToast(context, R.string.ErrorLayout_description_common_exception_dao);
			setCheerable(true);
		}
	}

	/**
	 * An OK result passes the total score first and the added score second. A result that is not
	 * OK only restores the cheerable state and leaves the widget as it is.
	 */
	public void onCheerupResult(CheerupRequestResult result) {

		if (result.isResultOk()) {
			int addScore = result.getAddScore();
			int totalScore = result.getTotalScore();
			cheerupWidgetView.onSuccessCheerup(totalScore, addScore);
		} else {
			setCheerable(true);
		}
	}

	/**
	 * Branches the same way as onChargeError, and resets the widget with the same onFailCharge
	 * call.
	 */
	public void onCheerupError(Throwable e) {
		cheerupWidgetView.onFailCharge();
		if (e instanceof NestedCafeException) {
			int errorCode = Integer.valueOf(((NestedCafeException)e).getNestException().getResultCode()).intValue();
			switch (errorCode) {
				case 402: // no login
					setCheerable(true);
					showLoginRequired();
					break;
				default:
					ToastUtils.showToast(context, R.string.ErrorLayout_description_common_exception_dao);
					setCheerable(true);
					break;
			}
		} else if (e instanceof UnknownHostException) {
			ToastUtils.showToast(context, R.string.ErrorLayout_description_bad_network);
			setCheerable(true);
		} else {
			ToastUtils.showToast(context, R.string.ErrorLayout_description_common_exception_dao);
			setCheerable(true);
		}
	}

	/**
	 * Resets the widget, so on the 402 paths above onFailCharge runs twice. OK hands off to
	 * LoginDialogPositiveClickListener with this view; cancel uses the shared listener instance.
	 */
	public final void showLoginRequired() {
		cheerupWidgetView.onFailCharge();
		new CafeDialogBuilder(getContext()).setTitle(R.string.AlertDialog_toast_need_login)
				.setPositiveButton(R.string.AlertDialog_select_button_ok, new LoginDialogPositiveClickListener(this))
				.setNegativeButton(R.string.AlertDialog_select_button_cancel, DialogCancelClickListener.INSTANCE).show();
	}

	@Override
	public int getUnfoldHeight() {
		int fancafeWidgetHeight = DpUtil.getPxFromRes(R.dimen.fancafe_widget_height);
		int statusBarHeight = DpUtil.getStatusBarHeight();
		return fancafeWidgetHeight + statusBarHeight;
	}

	@Override
	public void onChangedOffset(float alpha) {
		cafeInfoLayer.setAlpha(alpha);
		cheerupWidgetView.setAlpha(alpha);// cheerup-layout -> 없어짐
	}

	@Override
	public void showFoldContent() {
		unfoldWrapper.setVisibility(View.GONE);
		foldNavigationBar.setVisibility(View.VISIBLE);
		foldNavigationbarBackgroudBlurImage.setVisibility(View.VISIBLE);
	}

	@Override
	public void showUnfoldContent() {
		unfoldWrapper.setVisibility(View.VISIBLE);
		foldNavigationBar.setVisibility(View.GONE);
		foldNavigationbarBackgroudBlurImage.setVisibility(View.GONE);
	}

	/**
	 * Forwards the host's lifecycle calls to the widget; nothing here calls them by itself.
	 */
	public void onResume() {
		cheerupWidgetView.onResume();
	}

	public void onStop() {
		cheerupWidgetView.onStop();
	}

	@Override
	public void onUpdateData(CafeInfoModel cafeInfo) {
		FanCafe fancafeInfo = cafeInfo.getCafeInfo().getFanCafeInfo();
		setUnfoldTitle(cafeInfo);
		setFanCafeInfo(cafeInfo);
		setImage(fancafeInfo);

		badgeOfficialManaged.setVisibility(fancafeInfo.isManage() ? View.VISIBLE : View.GONE);
		badgeStarJoin.setVisibility(fancafeInfo.isStarJoin() ? View.VISIBLE : View.GONE);
		badgeOfficialFancafe.setVisibility(cafeInfo.getCafeInfo().isFanEmblem() ? View.VISIBLE : View.GONE);

		// A missing ranking shows rank 0 rather than hiding the link.
		if (fancafeInfo.getFandomRanking() == null) {
			setFandomRank(0);
		} else {
			setFandomRank(fancafeInfo.getFandomRanking().getRank());
		}
		setMemberCount(cafeInfo.getTotalMember());
		setCalendar(cafeInfo.getCafeCalendar());
	}


	/**
	 * A null calendar hides the schedule layer and sets no click listener. Otherwise the icon gets
	 * a listener holding the calendar, and the texts show today's date, not a date from the
	 * calendar.
	 */
	public void setCalendar(CafeCalendar cafeCalendar) {
		if (cafeCalendar == null) {
			scheduleLayer.setVisibility(GONE);
			return;
		}

		scheduleLayer.setVisibility(VISIBLE);
		scheduleLayer.setContentDescription(context.getResources().getString(R.string.CafeHomeView_fancafe_schedule_content_description));

		scheduleIcon.setOnClickListener(new ScheduleIconClickListener(this, cafeCalendar));

		// Uses the short English month name in upper case whatever the device locale, so March
		// becomes "MAR"; the day is the plain number, for example "7".
		String month = ZonedDateTime.now().getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase();
		monthText.setText(month);
		dateText.setText(String.valueOf(ZonedDateTime.now().getDayOfMonth()));
	}

	public void setFandomRank(int fandomRank) {
		// The underline makes the rank text look like the link whose click listener the
		// constructor set.
		rankingLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		// The rank is turned into a string for the template, so rank 3 fills it with "3".
		rankingLink.setText(StringUtil.getTemplateMessage(context, R.string.CafeHomeView_fancafe_rank, fandomRank + ""));
	}

	public void setMemberCount(int memberCount) {
		this.memberCount.setText(StringUtil.getTemplateMessage(context, R.string.CafeHomeView_fancafe_member, numberFormat.format(memberCount)));
	}

	private void setUnfoldTitle(CafeInfoModel cafeInfo) {
		unfoldCafeName.setText(cafeInfo.getCafeInfo().getName());
	}

	/**
	 * Stores the ids that the charge and cheerup requests read.
	 */
	private void setFanCafeInfo(CafeInfoModel cafeInfoModel) {
		FanCafe fancafeInfo = cafeInfoModel.getCafeInfo().getFanCafeInfo();
		cafeInfoModel.getCafeInfo().getName();
		groupId = cafeInfoModel.getCafeInfo().getGrpid();
		groupCode = cafeInfoModel.getCafeInfo().getGrpcode();
		widgetId = fancafeInfo.getCheerWidget().getWidgetId();
	}

	/**
	 * Loads the same URL twice: sharp into the unfold background, and blurred with radius 6.0
	 * through a listener that holds this view.
	 */
	private void setImage(FanCafe fancafeInfo) {
		String imageUrl = fancafeInfo.getCheerWidget().getBgImage();
		ImageLoader2.load(getContext(), imageUrl, unfoldWidgetBackground, true);
		ImageLoader2.loadBlur(getContext(), imageUrl, 6.0F, new BlurImageLoadListener(this));
	}

}
