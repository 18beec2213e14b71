/*
 * Screen that lists schedule details in a RecyclerView and acts as the view for
 * ScheduleDetailPresenter. onCreate builds the list, reads the launch extras and starts the
 * presenter on one of two paths, depending on whether a selected date was passed. The presenter
 * then drives the screen through updateData, scrolling, highlighting, loading and remove
 * callbacks. Edits go to ScheduleEditActivity under RequestCode.SCHEDULE_EDIT, and any change is
 * reported to the calling screen through setResult(RESULT_OK).
 */
package net.daum.android.cafe.schedule.detail;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;

import unnamed.BundleCompat;
import kotlin.collections.CollectionsKt;
import net.daum.android.cafe.util.UIUtil;
import unnamed.NavigationMenuClickListener;
import unnamed.ScheduleDetailAdapter;
import unnamed.ScheduleDetailBinding;
import unnamed.ScheduleDetailListener;
import unnamed.ScheduleRetryClickListener;
import com.google.android.material.snackbar.Snackbar;
import unnamed.BaseActivity;
import net.daum.android.cafe.util.ToastUtil;
import unnamed.VerticalEdgeSpacingDecoration;

public class ScheduleDetailActivity extends BaseActivity implements ScheduleDetailContract.ScheduleDetailView {
	public static final int defaultIndex = 0;
	public ScheduleDetailPresenter presenter;
	public ScheduleDetailBinding binding;
	public LinearLayoutManager layoutManager;
	public ScheduleDetailAdapter adapter;

	@Override
	public void finish() {
		super.finish();
		// The exit animation is applied right after finishing, so every close path slides out to
		// the right.
		overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
	}

	@Override
	public void failureRemoveItem(ScheduleData data, Throwable error) {

		// The default message includes the schedule title. It is replaced by a nested exception's
		// own message or by the bad-network text.
		String message = String.format(getResources().getString(R.string.ScheduleDetailView_remove_dialog_remove_failure), data.getTitle());

		if (error instanceof NestedCafeException) {
			NestedCafeException nestedCafeException = (NestedCafeException) error;
			message = nestedCafeException.getInternalResultMessage();

		} else if (error instanceof Exception) {
			// Other exception codes, and throwables that are not Exceptions, keep the default
			// message.
			ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) error);
			if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
				message = getResources().getString(R.string.error_toast_bad_network);
			}
		}
		ToastUtil.showToast(this, message);
	}

	@Override
	public void nodataError() {
		// Shows a toast and closes the screen, because there is nothing to display.
		ToastUtil.showToast(ScheduleDetailActivity.this, R.string.ScheduleDetailView_common_error);
		finish();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the edit screen triggers a refresh; a missing id extra
		// becomes -1.
		if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.SCHEDULE_EDIT.getCode()) {

			long scheduleId = data.getLongExtra("scheduleId", -1);
			presenter.refresh(scheduleId);
			// Marks the result as changed, so the caller reloads even though this screen stays
			// open.
			setResult(RESULT_OK);

		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ScheduleDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// The RecyclerView gets its layout manager, decoration and adapter before any data
		// arrives; updateData later fills the adapter.
		adapter = new ScheduleDetailAdapter(new ScheduleDetailListener(this));
		layoutManager = new LinearLayoutManager(this);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.addItemDecoration(new VerticalEdgeSpacingDecoration(0, 80));
		binding.recyclerView.setAdapter(adapter);
		binding.cafeLayout.setOnClickNavigationBarMenuListener(new NavigationMenuClickListener(this, 5));

		Intent intent = getIntent();
		// Without extras the screen closes before a presenter is created.
		if (intent == null || intent.getExtras() == null) {
			nodataError();
			return;
		}
		boolean isNotification = intent.getBooleanExtra("FROM_NOTIFICATION", false);

		String groupCode = intent.getStringExtra("grpcode");
		int calendarId = intent.getIntExtra("calendarId", -1);
		boolean isAdmin = intent.getBooleanExtra("isAdmin", false);
		String folderId = intent.getStringExtra("fldid");
		// A missing schedule id defaults to 0.
		long scheduleId = intent.getLongExtra("scheduleId", 0l);
		LocalDate selectedDate = BundleCompat.getSerializableExtraCompat(intent, "selectedDate", LocalDate.class);

		presenter = new ScheduleDetailPresenter(this);
		// With no selected date, the presenter loads by id, and isAdmin and any passed list are
		// not used.
		if (selectedDate == null) {
			presenter.initWithScheduleId(groupCode, calendarId, folderId, scheduleId);
			return;
		}

		ArrayList<ScheduleData> dataList = new ArrayList<>();
		if (intent.hasExtra("dataList")) {
			// Entries in the list that are not ScheduleViewData are dropped, and each remaining
			// one is unwrapped to its original ScheduleData.
			ArrayList<Object> objList = BundleCompat.requireSerializableExtraCompat(intent, "dataList", ArrayList.class);
			for (ScheduleViewData vd : CollectionsKt.filterIsInstance(objList, ScheduleViewData.class)) {
				dataList.add(vd.getScheduleOriginal());
			}
		}
		presenter.init(groupCode, calendarId, folderId, dataList, scheduleId, selectedDate, isAdmin);
	}

	@Override
	public void scrollToPosition(int position) {
		// The target row is placed 30 dp below the top of the list instead of flush with it.
		layoutManager.scrollToPositionWithOffset(position, UIUtil.dp2px(30));
	}

	@Override
	public void setHighlightItemPosition(int position) {
		// Forwards the position to the adapter, which decides how that row is highlighted.
		adapter.setTargetItemPositon(position);
	}

	@Override
	public void setTitle(String title) {
		binding.cafeLayout.setNavigationBarTitle(title);
	}

	@Override
	public void showList(long scheduleId) {
		// Returns the id to the caller as the result and closes this screen.
		Intent intent = new Intent();
		intent.putExtra("scheduleId", scheduleId);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void showLoading(boolean isShow) {
		binding.smoothProgressBar.setLoading(isShow);
	}

	@Override
	public void showSuggest(long scheduleId) {

		// -2: shown until dismissed; the duration is set right after
		Snackbar.make(binding.smoothProgressBar, R.string.ScheduleDetailView_current_item_show, -2)
			.setAction("보러가기", new ScheduleRetryClickListener(this, scheduleId))
			.setDuration(5000)
			.show();
	}

	@Override
	public void startEditSchedule(String grpcode, String fldid, int calendarId, ScheduleData data) {
		Intent intent = new Intent(this, ScheduleEditActivity.class);
		intent.putExtra("grpcode", grpcode);
		intent.putExtra("calendarId", calendarId);
		intent.putExtra("fldid", fldid);
		intent.putExtra("ScheduleData", data);
		// The result returns through onActivityResult, which matches this request code.
		startActivityForResult(intent, RequestCode.SCHEDULE_EDIT.getCode());
	}

	@Override
	public void succesRemoveItem(ScheduleData data) {

		// removeItem returns the number of items left. When that is zero the screen finishes, but
		// the removal toast is still shown.
		int dataCount = adapter.removeItem(data);
		setResult(RESULT_OK);

		if (dataCount == 0) {
			finish();
		}
		ToastUtil.showToast(ScheduleDetailActivity.this, getResources().getString(R.string.ScheduleDetailView_remove_dialog_removed));

	}

	@Override
	public void updateData(ZonedDateTime curSchedule, ZonedDateTime endSchedule, List<ScheduleData> datas, boolean admin) {
		adapter.setData(curSchedule, endSchedule, datas, admin);
		// The whole list is rebound after every update.
		adapter.notifyDataSetChanged();
	}
}
