/*
 * Runs the form for writing a new calendar schedule or editing an existing one, acting as the
 * ScheduleEditView that a ScheduleEditPresenter drives. onCreate reads the group code, folder id,
 * calendar id, selected date and optional ScheduleData from the intent. Non-all-day times are
 * shifted into the schedule's own time zone, and the presenter is then started in edit or write
 * mode. The presenter renders through update and the show methods. The four date and time views
 * keep their real LocalDate and LocalTime values in view tags, which adjustDateTime reads to keep
 * start before end. Category, time zone and photo pickers report back through onActivityResult to
 * the presenter, and updateList ends the screen with the saved schedule id.
 */
package net.daum.android.cafe.schedule.edit;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.kakao.tiara.data.Meta;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.image.ImageVariant;
import net.daum.android.cafe.image.ThumbnailUrls;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

import androidx.activity.OnBackPressedCallback;
import unnamed.BundleCompat;
import net.daum.android.cafe.widget.CafeDialog;
import unnamed.CafeTextUtils;
import unnamed.CafeTiaraLogger;
import unnamed.CustomProps;
import unnamed.DatePickerOnClickListener;
import unnamed.DialogClickListener4;
import unnamed.HashUtils;
import unnamed.ImageAddClickListener;
import unnamed.ImageClearClickListener;
import androidx.core.widget.ImageViewCompat;
import unnamed.NavigationMenuClickListener;
import unnamed.ScheduleCalendarUtils;
import unnamed.ScheduleEditBinding;
import unnamed.ScheduleEditView;
import unnamed.SubjectOptionClickListener;
import unnamed.ScheduleEditToggleHandler;
import net.daum.android.cafe.util.ToastUtil;
import unnamed.TimePickerOnClickListener;
import unnamed.TimezoneClickListener;
import unnamed.BaseActivity;

public class ScheduleEditActivity extends BaseActivity implements ScheduleEditView {

	/**
	 * Default calendarId when the intent carries no "calendarId" extra.
	 */
	public static final int NO_VALUE = 0;
	/**
	 * Null when the intent has no "grpcode" extra; updateList substitutes an empty string in that
	 * case.
	 */
	public String groupCode;
	public String folderId;
	/**
	 * Assigned in onCreate; every view method below dereferences it, so none may run before
	 * onCreate.
	 */
	public ScheduleEditBinding binding;
	/**
	 * Created in onCreate after the binding exists; the back callback, result handling and text
	 * updates all forward to it.
	 */
	public ScheduleEditPresenter presenter;

	// Back goes through the presenter, which asks before leaving an edited form (the typed texts first).
	public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			updateTextFields();
			presenter.onBackPressed();
		}
	};

	@Override
	public void changeCloseToBackBtn() {
		final ImageView backButton = (ImageView) binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.BACK);
		if (backButton != null) {
			backButton.setImageResource(R.drawable.ic_nav_44_arrow_left);
			ImageViewCompat.setImageTintList(backButton, getResources().getColorStateList(R.color.selector_tint_ic_1, null));
		}
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.no_anim, R.anim.slide_down);
	}

	@Override
	public final OnBackPressedCallback getOnBackPressedCallback() {
		return backPressedCallback;
	}

	/**
	 * Keeps start before end after the given date or time view changes. Missing tags count as now.
	 * When start is strictly after end, the side that was not touched moves so the range spans one
	 * hour. Example: end 13:00, start changed to 14:00, so end becomes 15:00 on the same day.
	 * Start changed to 23:30 rolls end to 00:30 on the next day, and the date view is updated too.
	 */
	public final void adjustDateTime(final TextView timeView) {
		@IdRes final int id = timeView.getId();

		final TextView tvStartDate = binding.tvStartDate;
		final TextView tvStartTime = binding.tvStartTime;

		final LocalDate startDate = (LocalDate) tvStartDate.getTag();
		final LocalTime startTime = (LocalTime) tvStartTime.getTag();

		final LocalDateTime startDateTime;
		if (startDate != null && startTime != null) {
			startDateTime = LocalDateTime.of(startDate, startTime);
		} else {
			startDateTime = LocalDateTime.now();
		}

		final TextView tvEndDate = binding.tvEndDate;
		final TextView tvEndTime = binding.tvEndTime;

		final LocalDate endDate = (LocalDate) tvEndDate.getTag();
		final LocalTime endTime = (LocalTime) tvEndTime.getTag();

		final LocalDateTime endDateTime;
		if (endDate != null && endTime != null) {
			endDateTime = LocalDateTime.of(endDate, endTime);
		} else {
			endDateTime = LocalDateTime.now();
		}

		// Leaves the views untouched unless start is strictly later than end; equal start and end
		// stay as they are.
		if (!startDateTime.isAfter(endDateTime) || startDateTime.equals(endDateTime)) {
			return;
		}

		final LocalDateTime updatedLocalDateTime;

		// A change to either start view pushes the end forward; a change to either end view pulls
		// the start back.
		if (id == binding.tvStartDate.getId() || id == binding.tvStartTime.getId()) {
			updatedLocalDateTime = startDateTime.plusHours(1);
			final LocalDate updatedLocalDate = updatedLocalDateTime.toLocalDate();
			binding.tvEndDate.setText(ScheduleCalendarUtils.toStringYearDateWithDOW(updatedLocalDate));
			binding.tvEndDate.setTag(updatedLocalDate);
			final LocalTime updatedLocalTime = updatedLocalDateTime.toLocalTime();
			binding.tvEndTime.setText(ScheduleCalendarUtils.toStringHHMM(updatedLocalTime));
			binding.tvEndTime.setTag(updatedLocalTime);
		} else {
			updatedLocalDateTime = endDateTime.minusHours(1);
			final LocalDate updatedLocalDate = updatedLocalDateTime.toLocalDate();
			binding.tvStartDate.setText(ScheduleCalendarUtils.toStringYearDateWithDOW(updatedLocalDate));
			binding.tvStartDate.setTag(updatedLocalDate);
			final LocalTime updatedLocalTime = updatedLocalDateTime.toLocalTime();
			binding.tvStartTime.setText(ScheduleCalendarUtils.toStringHHMM(updatedLocalTime));
			binding.tvStartTime.setTag(updatedLocalTime);
		}
		// All four views pop, including the two that kept their values.
		playPopAnimation(binding.tvEndDate);
		playPopAnimation(binding.tvEndTime);
		playPopAnimation(binding.tvStartDate);
		playPopAnimation(binding.tvStartTime);
	}

	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == RequestCode.SELECT_LOCATION.getCode()) {
				if (data.hasExtra("timezone")) {
					final ScheduleTimeZone result = BundleCompat.getSerializableExtraCompat(data, "timezone", ScheduleTimeZone.class);
					presenter.setTimezone(result);
				}
			} else if (requestCode == RequestCode.SELECT_CATEGORY.getCode()) {
				if (data.hasExtra("category")) {
					final ScheduleCategory result = BundleCompat.getSerializableExtraCompat(data, "category", ScheduleCategory.class);
					presenter.setCategory(result);
				}
			} else if (requestCode == RequestCode.GET_PHOTO.getCode()) {
				if (data.hasExtra("RESULT")) {
					final List<String> images = data.getStringArrayListExtra("RESULT");

					// Only the first returned path is used, and only when it is non-empty.
					if (images != null && CafeTextUtils.isNotEmpty(images.get(0))) {
						presenter.setImage(images.get(0));
					}
				}
			}
		}
	}

	@Override
	public final void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ScheduleEditBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		final Intent intent = getIntent();
		groupCode = intent.getStringExtra("grpcode");
		folderId = intent.getStringExtra("fldid");
		// Falls back to NO_VALUE (0) when no calendar id is passed.
		final int calendarId = intent.getIntExtra("calendarId", NO_VALUE);
		final LocalDate localDate = BundleCompat.getSerializableExtraCompat(intent, "selectedDate", LocalDate.class);
		final ScheduleData scheduleData = BundleCompat.getSerializableExtraCompat(intent, "ScheduleData", ScheduleData.class);

		// 종일 일정이 아니면 시작/종료 시간을 일정의 시간대 기준으로 변환한다.
		if (scheduleData != null && !scheduleData.isAllday()) {
			final ScheduleTimeZone timeZone = scheduleData.getTimeZone();
			final String currentTimezone = (timeZone != null ? timeZone : ScheduleTimeZone.getDefaultTimezone()).getTimezone();

			final ZoneId zoneId = ZoneId.of(currentTimezone);
			final ZonedDateTime startDateZone = ZonedDateTime.parse(scheduleData.getStartTime()).withZoneSameInstant(zoneId);
			final ZonedDateTime endDateZone = ZonedDateTime.parse(scheduleData.getEndTime()).withZoneSameInstant(zoneId);

			scheduleData.setStartTime(startDateZone.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
			scheduleData.setEndTime(endDateZone.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
		}

		presenter = new ScheduleEditPresenter(this);
		presenter.init(groupCode, calendarId, folderId);
		presenter.setSelectedDate(localDate);
		// ScheduleData present means editing it; absent means writing a new schedule.
		if (scheduleData != null) {
			presenter.initEditMode(scheduleData);
		} else {
			presenter.initWriteMode();
		}

		// The same handler class serves the all-day and push toggles, told apart by its int
		// argument.
		binding.cbOneday.setListener(new ScheduleEditToggleHandler(ScheduleEditActivity.this, 0));

		binding.tvStartDate.setOnClickListener(new DatePickerOnClickListener(ScheduleEditActivity.this, binding.tvStartDate));
		binding.tvEndDate.setOnClickListener(new DatePickerOnClickListener(ScheduleEditActivity.this, binding.tvEndDate));

		binding.tvStartTime.setOnClickListener(new TimePickerOnClickListener(ScheduleEditActivity.this, binding.tvStartTime));
		binding.tvEndTime.setOnClickListener(new TimePickerOnClickListener(ScheduleEditActivity.this, binding.tvEndTime));

		binding.llTypeSelect.setOnClickListener(new SubjectOptionClickListener(ScheduleEditActivity.this));

		binding.ivImageDelete.setOnClickListener(new ImageClearClickListener(ScheduleEditActivity.this));

		binding.btnAddImage.setOnClickListener(new ImageAddClickListener(ScheduleEditActivity.this));

		binding.cbPushOnoff.setListener(new ScheduleEditToggleHandler(ScheduleEditActivity.this, 1));

		binding.cafeLayout.setOnClickNavigationBarMenuListener(new NavigationMenuClickListener(ScheduleEditActivity.this, 6));

		// Character caps: description 300, title 75, place 75.
		CafeTextUtils.setLimitEditTextByLength(binding.etDescription, 300);
		CafeTextUtils.setLimitEditTextByLength(binding.etTitle, 75);
		CafeTextUtils.setLimitEditTextByLength(binding.etPlace, 75);

		binding.etTitle.requestFocus();
	}

	/**
	 * Clearing first lets a running pop restart. Repeat count 2 runs the pop three times in all.
	 */
	public final void playPopAnimation(final View view) {
		view.clearAnimation();
		final Animation animation = AnimationUtils.loadAnimation(ScheduleEditActivity.this, R.anim.pop_overshoot);
		animation.setRepeatCount(2);
		view.startAnimation(animation);
	}

	/**
	 * Title and place are kept single-line by turning newlines into spaces, while the description
	 * keeps its line breaks. The presenter receives all three before back handling so it sees the
	 * latest input.
	 */
	public final void updateTextFields() {
		final String title = binding.etTitle.getText().toString().replace("\n", " ");
		final String description = binding.etDescription.getText().toString();
		final String place = binding.etPlace.getText().toString().replace("\n", " ");
		presenter.updateTextField(title, description, place);
	}

	@Override
	public void showCategory(final ScheduleCategory category) {
		// With no category the prompt text is shown and the colour swatch keeps its previous
		// colour.
		if (category == null) {
			binding.tvTypeName.setText(R.string.ScheduleEditView_category_select);
		} else {
			binding.cvTypeColor.setColor(category.getColor());
			binding.tvTypeName.setText(category.getName());
		}
	}

	@Override
	public void showCategoryIsNotSelected() {
		ToastUtil.showToast(ScheduleEditActivity.this, getString(R.string.ScheduleDetailView_edit_select_category));
	}

	@Override
	public void showDescLengthOver() {
		ToastUtil.showToast(ScheduleEditActivity.this, R.string.ScheduleDetailView_edit_over_length_description);
	}

	@Override
	public void showEditPushGuide() {
		binding.tvPushGuide.setText(R.string.ScheduleEditView_edit_push_guide);
	}

	@Override
	public void showExitDialog(final boolean isEditMode) {
		final int titleResId = isEditMode ? R.string.ScheduleDetailView_edit_dialog_exit_edit_confirm_title : R.string.ScheduleDetailView_edit_dialog_exit_write_confirm_title;
		final int messageResId = isEditMode ? R.string.ScheduleDetailView_edit_dialog_exit_edit_confirm_msg : R.string.ScheduleDetailView_edit_dialog_exit_write_confirm_msg;
		final int positiveBtnResId = isEditMode ? R.string.ScheduleDetailView_edit_dialog_edit_exit : R.string.ScheduleDetailView_edit_dialog_write_exit;

		new CafeDialog.Builder(ScheduleEditActivity.this)
			.setTitle(titleResId)
			.setMessage(messageResId)
			.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
			.setPositiveButton(positiveBtnResId, new DialogClickListener4(ScheduleEditActivity.this, 28))
			.show();
	}

	@Override
	public void showImage(final String image) {
		final boolean isImageEmpty = CafeTextUtils.isEmpty(image);
		binding.flBtnAddImageWrapper.setVisibility(isImageEmpty ? View.VISIBLE : View.GONE);
		binding.flImageWrapper.setVisibility(isImageEmpty ? View.GONE : View.VISIBLE);
		ImageLoader.loadImage(binding.ivImage, ThumbnailUrls.convertImageSize(image, ImageVariant.INSTANCE));
	}

	@Override
	public void showIsOver31Days() {
		ToastUtil.showToast(ScheduleEditActivity.this, R.string.ScheduleDetailView_edit_over_range);
	}

	@Override
	public void showNetworkError() {
		ToastUtil.showToast(ScheduleEditActivity.this, R.string.ScheduleDetailView_edit_network_error);
	}

	@Override
	public void showPlaceLengthOver() {
		ToastUtil.showToast(ScheduleEditActivity.this, R.string.ScheduleDetailView_edit_over_length_place);
	}

	@Override
	public void showShowError(final String message) {
		ToastUtil.showToast(ScheduleEditActivity.this, message);
	}

	@Override
	public void showTimeZone(@Nullable final ScheduleTimeZone timezone) {
		final ScheduleTimeZone finalTimezone = timezone != null ? timezone : ScheduleTimeZone.getDefaultTimezone();
		final String timezoneId = finalTimezone.getTimezone();
		binding.tvTimezoneSelectedName.setText(ScheduleCalendarUtils.toStringLocale(finalTimezone));
		binding.llTimezoneWrapper.setOnClickListener(new TimezoneClickListener(ScheduleEditActivity.this, timezoneId));
	}

	@Override
	public void showTitleInput() {
		ToastUtil.showToast(ScheduleEditActivity.this, getString(R.string.ScheduleDetailView_edit_input_title));
	}

	@Override
	public void showTitleLengthOver() {
		ToastUtil.showToast(ScheduleEditActivity.this, R.string.ScheduleDetailView_edit_over_length_title);
	}

	@Override
	public void startSelectCategoryActivity(final String groupCode, final String folderId, @Nullable final ScheduleCategory category) {
		final Intent intent = new Intent(ScheduleEditActivity.this, ScheduleEditSelectCategoryActivity.class);
		intent.putExtra("fldid", folderId);
		intent.putExtra("grpcode", groupCode);
		intent.putExtra("category", category);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, RequestCode.SELECT_CATEGORY.getCode());
	}

	@Override
	public void update(final ScheduleData data) {
		final String currentStartTime = data.getStartTime();
		final String currentEndTime = data.getEndTime();
		final LocalDateTime localTime;
		final LocalDateTime endDateTime;
		if (data.isAllday()) {
			localTime = LocalDateTime.of(LocalDate.parse(currentStartTime), ScheduleCalendarUtils.getNextHour());
			endDateTime = LocalDateTime.of(LocalDate.parse(currentEndTime).minusDays(1), ScheduleCalendarUtils.getNextHour().plusHours(1));
		} else {
			final String startTime = currentStartTime;
			final ZonedDateTime zonedTime = ZonedDateTime.parse(startTime);
			localTime = zonedTime.toLocalDateTime();
			final ZonedDateTime zonedEndDateTime = ZonedDateTime.parse(currentEndTime);
			endDateTime = zonedEndDateTime.toLocalDateTime();
		}

		final LocalDate startData = localTime.toLocalDate();
		binding.tvStartDate.setText(ScheduleCalendarUtils.toStringYearDateWithDOW(startData));
		// Tags carry the typed values that adjustDateTime reads back; the text is display only.
		binding.tvStartDate.setTag(startData);
		final LocalTime startTime = localTime.toLocalTime();
		binding.tvStartTime.setText(ScheduleCalendarUtils.toStringHHMM(startTime));
		binding.tvStartTime.setTag(startTime);

		final LocalDate endData = endDateTime.toLocalDate();
		binding.tvEndDate.setText(ScheduleCalendarUtils.toStringYearDateWithDOW(endData));
		binding.tvEndDate.setTag(endData);
		final LocalTime endTime = endDateTime.toLocalTime();
		binding.tvEndTime.setText(ScheduleCalendarUtils.toStringHHMM(endTime));
		binding.tvEndTime.setTag(endTime);

		showTimeZone(data.getTimeZone());

		final boolean isAllday = data.isAllday();
		binding.tvStartTime.setVisibility(isAllday ? View.GONE : View.VISIBLE);
		binding.tvEndTime.setVisibility(isAllday ? View.GONE : View.VISIBLE);
		binding.cbOneday.setChecked(isAllday);
		// The time-zone row matters only for timed schedules, so it is hidden together with the
		// time views.
		binding.llTimezoneWrapper.setVisibility(isAllday ? View.GONE : View.VISIBLE);
		binding.etDescription.setText(data.getDescription());
		binding.etTitle.setText(data.getTitle().replace("\n", " "));

		showCategory(data.getCategory());
		binding.etPlace.setText(data.getLocation().replace("\n", " "));
		showImage(data.getImage());
		// The push toggle always starts unchecked, in write and edit mode alike.
		binding.cbPushOnoff.setChecked(false);
	}

	@Override
	public void updateList(final long scheduleId) {
		String groupCode2 = groupCode;
		if (groupCode2 == null) {
			groupCode2 = "";
		}

		String folderId2 = folderId;
		if (folderId2 == null) {
			folderId2 = "";
		}

		final String scheduleId2 = String.valueOf(scheduleId);

		final Map<String, String> customProps = new CustomProps.CustomPropsBuilder()
			.grpCode(groupCode2)
			.fldId(folderId2)
			.scheduleId(scheduleId2)
			.build();

		final Meta meta = new Meta.Builder()
			.id(HashUtils.concatFiveStrings(groupCode2, "_", folderId2, "_", scheduleId2))
			.build();

		CafeTiaraLogger.pageViewWithQuery(Section.calendar, Page.write_page_2, customProps, meta);

		final Intent intent = new Intent();
		intent.putExtra("scheduleId", scheduleId);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
}
