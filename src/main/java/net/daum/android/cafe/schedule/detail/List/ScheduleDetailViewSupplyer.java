/*
 * Fills one schedule detail item view from a ScheduleData: a clock column, category, title, date
 * range, a line for a foreign time zone, memo and image, place, and admin buttons. render is the
 * entry point. It resets currentItem to Time and advances it to LocalTime, Memo, then Place as
 * each optional section turns out visible. The last section reached decides which separator lines
 * are shown. setMemoField writes the same field, so the order of the time-zone, memo and place
 * steps inside render must stay as it is.
 */
package net.daum.android.cafe.schedule.detail.List;

import net.daum.android.cafe.R;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.function.Supplier;

import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageVariant;
import net.daum.android.cafe.image.ThumbnailUrls;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;

import unnamed.CafeTextUtils;
import unnamed.CafeTextViews;
import unnamed.DeleteClickListener;
import unnamed.HighlightAnimationListener;
import net.daum.android.cafe.extension.StringKtKt;
import unnamed.ScheduleImageClickListener;
import unnamed.PlaceClickListener;
import unnamed.ScheduleCalendarUtils;
import unnamed.ScheduleEditClickListener;
import unnamed.ScheduleExportClickListener;
import unnamed.ScheduleDetailItemBinding;
import unnamed.ScheduleActionListener;

/**
 * As a Supplier, it hands out the bound root view that render fills.
 */
public class ScheduleDetailViewSupplyer implements Supplier<View> {

	public final ScheduleDetailItemBinding binding;
	public final ScheduleActionListener listener;
	/**
	 * Holds the last visible optional section found during the current render; it is read only by
	 * render's separator switch.
	 */
	public Item currentItem;

	public enum Item {
		Time,
		LocalTime,
		Memo,
		Place,
	}

	public ScheduleDetailViewSupplyer(ScheduleDetailItemBinding binding, ScheduleActionListener listener) {
		this.binding = binding;
		this.listener = listener;
	}

	@Override
	public View get() {
		return binding.getRoot();
	}

	public void render(ZonedDateTime curSchedule, ZonedDateTime endSchedule, ScheduleData data, boolean isAdmin, boolean isBlink) {
		// Reset first so a value left from an earlier render cannot affect the separators.
		currentItem = Item.Time;

		setBlink(isBlink);


		// All-day schedules, and ones that ScheduleCalendarUtils.inOneDay judges to cover the
		// shown range, show the all-day label instead of a time.
		if (data.isAllday() || ScheduleCalendarUtils.inOneDay(curSchedule, endSchedule, data)) {
			binding.tvClock.setText(R.string.ScheduleDetailView_all_day_line_break);

		} else {
			ZonedDateTime startDate = ZonedDateTime.parse(data.getStartTime())
				.withZoneSameInstant(ZoneId.systemDefault());
			ZonedDateTime endDate = ZonedDateTime.parse(data.getEndTime())
				.withZoneSameInstant(ZoneId.systemDefault());
			String clockText;
			// Shows the end time with an end-day label when the schedule began before curSchedule
			// and ends before endSchedule. For example, an event from Mon 22:00 to Tue 02:00,
			// viewed with curSchedule Tue 00:00 and endSchedule Tue 23:59, shows the label and
			// 02:00. Any other case shows the start time.
			if (curSchedule.isAfter(startDate) && endSchedule.isAfter(endDate)) {
				clockText = binding.tvClock.getResources()
					.getString(R.string.ScheduleDetailView_end_day) + "\n" + ScheduleCalendarUtils.toStringHHMM(endDate);
			} else {
				clockText = ScheduleCalendarUtils.toStringHHMM(startDate);
			}
			binding.tvClock.setText(clockText);
		}

		binding.cvTypeColor.setColor(data.getCategory().getColor());
		binding.tvTypeText.setText(data.getCategory().getName());
		binding.tvTitle.setText(data.getTitle());

		if (data.isAllday()) {
			// All-day events use display-adjusted local date-times, and a one-day event clears the
			// end text so nothing stale remains.
			final LocalDateTime adjustedStart = ScheduleCalendarUtils.getDisplayStartAllDayLocalDateTime(data.getStartTime());
			final LocalDateTime adjustedEnd = ScheduleCalendarUtils.getDisplayEndAllDayLocalDateTime(data.getEndTime());
			if (ScheduleCalendarUtils.inOneDay(adjustedStart, adjustedEnd)) {
				binding.tvDateTimeStart.setText(ScheduleCalendarUtils.toStringDate(adjustedStart.toLocalDate()));
				binding.tvDateTimeEnd.setText("");
			} else {
				binding.tvDateTimeStart.setText(
					ScheduleCalendarUtils.toStringDate(adjustedStart.toLocalDate()) + "~"
				);
				binding.tvDateTimeEnd.setText(ScheduleCalendarUtils.toStringDate(adjustedEnd.toLocalDate()));
			}

		} else {
			// Timed events are converted to the device zone before their dates are formatted.
			ZonedDateTime startDate = ZonedDateTime.parse(data.getStartTime())
				.withZoneSameInstant(ZoneId.systemDefault());
			ZonedDateTime endDate = ZonedDateTime.parse(data.getEndTime())
				.withZoneSameInstant(ZoneId.systemDefault());


			// 한 날인 경우
			if (ScheduleCalendarUtils.inOneDay(startDate, endDate)) {
				binding.tvDateTimeStart.setText(ScheduleCalendarUtils.toStringDateWithDOW(startDate));
				binding.tvDateTimeEnd.setText(
					ScheduleCalendarUtils.toStringHHMM(startDate) + " ~ " + ScheduleCalendarUtils.toStringHHMM(endDate)
				);
			} else { // 여러 날인 경우

				// The start text carries a trailing " ~ " so the range reads across the two text
				// views.
				binding.tvDateTimeStart.setText(
					ScheduleCalendarUtils.toStringDateTimeWithDOW(startDate) + " ~ "
				);
				binding.tvDateTimeEnd.setText(ScheduleCalendarUtils.toStringDateTimeWithDOW(endDate));

			}
		}

		if (data.isAllday()) {
			// All-day events never show the zone line, so currentItem stays at Time at this step.
			binding.llZoneWrapper.setVisibility(View.GONE);
		} else {
			ScheduleTimeZone scheduleTimeZone = data.getTimeZone();
			// ZoneId.of throws DateTimeException on an unknown zone id, which aborts the rest of
			// render.
			ZoneId scheduleZone = ZoneId.of(scheduleTimeZone.getTimezone());
			// ZoneId equality compares ids, so a region id and a matching fixed offset count as
			// different and still show the zone line.
			boolean isSameTimeZone = scheduleZone.equals(ZoneId.systemDefault());
			binding.llZoneWrapper.setVisibility(isSameTimeZone ? View.GONE : View.VISIBLE);
			if (!isSameTimeZone) {
				currentItem = Item.LocalTime;
				// The start is shown in the schedule's own zone, unlike the device-zone times
				// above.
				ZonedDateTime startDate = ZonedDateTime.parse(data.getStartTime())
					.withZoneSameInstant(scheduleZone);
				binding.tvZoneInfo.setText(ScheduleCalendarUtils.toStringLocale(scheduleTimeZone, startDate.toInstant()));
				binding.tvLocalDateTime.setText(
					binding.getRoot().getContext().getString(R.string.ScheduleDetailView_local_time)
						+ " " + ScheduleCalendarUtils.toStringDateTime(startDate));
			}
		}
		setMemoField(data);

		String place = data.getLocation();
		boolean shouldHidePlace = CafeTextUtils.isEmpty(place);
		binding.llLocationWrapper.setVisibility(shouldHidePlace ? View.GONE : View.VISIBLE);
		if(!shouldHidePlace) {
			currentItem = Item.Place;
			String strUnderline = new String(place);
			SpannableString content = new SpannableString(strUnderline);
			// The underline spans the whole place text.
			content.setSpan(new UnderlineSpan(), 0, strUnderline.length(), 0);
			binding.tvLocation.setText(content);
			binding.tvLocation.setOnClickListener(new PlaceClickListener(this, place));

		}

		// The separators below each section appear only when a later section is visible. For
		// example, a memo without a place ends at Memo: the time and local-time lines show, and
		// the memo line stays hidden.
		switch (currentItem){
			case Time:
				binding.vTimeLine.setVisibility(View.GONE);
				binding.vLocalTimeLine.setVisibility(View.GONE);
				binding.vMemoLine.setVisibility(View.GONE);
				break;
			case LocalTime:
				binding.vTimeLine.setVisibility(View.VISIBLE);
				binding.vLocalTimeLine.setVisibility(View.GONE);
				binding.vMemoLine.setVisibility(View.GONE);
				break;
			case Memo:
				binding.vTimeLine.setVisibility(View.VISIBLE);
				binding.vLocalTimeLine.setVisibility(View.VISIBLE);
				binding.vMemoLine.setVisibility(View.GONE);
				break;
			case Place:
				binding.vTimeLine.setVisibility(View.VISIBLE);
				binding.vLocalTimeLine.setVisibility(View.VISIBLE);
				binding.vMemoLine.setVisibility(View.VISIBLE);
				break;
		}
		// Buttons are set last and do not change currentItem.
		setButton(isAdmin, data);

	}

	/**
	 * Showing fades the highlight from alpha 0 to 0.6 over 700 ms. Hiding clears the animator's
	 * listener before cancelling, so the cancel does not call HighlightAnimationListener.
	 */
	public void setBlink(boolean show){
		if (show) {
			binding.vHighlight.setVisibility(View.VISIBLE);
			binding.vHighlight.setAlpha(0);
			binding.vHighlight.animate()
				.alpha(0.6f)
				.setDuration(700)
				.setInterpolator(new AccelerateInterpolator())
				.setListener(new HighlightAnimationListener(this));

		} else {
			binding.vHighlight.setVisibility(View.GONE);
			binding.vHighlight.animate().setListener(null).cancel();
		}
	}

	/**
	 * Non-admins get delete and edit hidden, but listeners are still attached to all three
	 * buttons. The export button's visibility is never changed here.
	 */
	public void setButton(boolean isAdmin, ScheduleData data) {
		if (isAdmin) {
			binding.btnDelete.setVisibility(View.VISIBLE);
			binding.btnEdit.setVisibility(View.VISIBLE);
		} else {
			binding.btnDelete.setVisibility(View.GONE);
			binding.btnEdit.setVisibility(View.GONE);
		}

		binding.btnDelete.setOnClickListener(new DeleteClickListener(this, data));
		binding.btnEdit.setOnClickListener(new ScheduleEditClickListener(this, data));
		binding.btnSaveCal.setOnClickListener(new ScheduleExportClickListener(this, data));
	}

	// 메모 영역. 메모, 이미지
	public void setMemoField(ScheduleData data) {
		// The wrapper is hidden only when both the description and the image are empty.
		boolean shouldHide = CafeTextUtils.isEmpty(data.getDescription()) && CafeTextUtils.isEmpty(data.getImage());
		binding.llDescriptionWrapper.setVisibility(shouldHide ? View.GONE : View.VISIBLE);

		// 메모
		String memo = data.getDescription();
		boolean shouldHideTextView = CafeTextUtils.isEmpty(memo);
		binding.tvDescription.setVisibility(shouldHideTextView ? View.GONE : View.VISIBLE);
		// Text is set even when the view is hidden, so an earlier memo is always replaced. A null
		// memo becomes an empty string before the HTML conversion.
		CafeTextViews.initTextWithCafeLinkify(binding.tvDescription, StringKtKt.rawContentToHtml(memo == null ? "" : memo), false);
		if(!shouldHideTextView){
			currentItem = Item.Memo;
		}
		// 이미지
		String image = data.getImage();
		boolean shouldHideImage = !CafeTextUtils.isNotEmpty(image);

		binding.flImageWrapper.setVisibility(shouldHideImage ? View.GONE : View.VISIBLE);

		if(!shouldHideImage){
			// An image alone is enough to mark the memo section as visible.
			currentItem = Item.Memo;
			// Loads the image at the size picked by ThumbnailUrls for ImageVariant, not the raw
			// URL.
			ImageLoader.loadImage(binding.ivImage, ThumbnailUrls.convertImageSize(image, ImageVariant.INSTANCE));
			binding.ivImage.setOnClickListener(new ScheduleImageClickListener(this, image));
		}

	}

}
