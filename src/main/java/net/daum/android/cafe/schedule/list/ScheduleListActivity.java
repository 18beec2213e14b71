package net.daum.android.cafe.schedule.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.schedule.entity.ScheduleType;
import net.daum.android.cafe.schedule.list.bridge.ScheduleListEventBridge;

import unnamed.BaseActivity;
import unnamed.BundleCompat;
import unnamed.CalendarViewHolder;
import unnamed.ScheduleCalendarPresenter;

/**
 * The schedule (calendar) board: a month calendar above a pager of schedule lists. Callers pass
 * "grpcode", "fldid", optionally "fldname" and "fromShortcut"; a notification adds
 * "FROM_NOTIFICATION", "SCHEDULE_TYPE" (a ScheduleType) and "scheduleId".
 */
public class ScheduleListActivity extends BaseActivity implements ScheduleListEventBridge {

    private String grpcode;
    private String fldid;
    private CalendarViewHolder view;
    private ScheduleCalendarPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_list);

        Intent intent = getIntent();
        grpcode = intent.getStringExtra("grpcode");
        fldid = intent.getStringExtra("fldid");
        boolean fromNotification = intent.getBooleanExtra("FROM_NOTIFICATION", false);
        long scheduleId = intent.getLongExtra("scheduleId", -1);
        ScheduleType scheduleType = BundleCompat.getSerializableExtraCompat(intent, "SCHEDULE_TYPE", ScheduleType.class);

        // The views are looked up on this activity, so the layout is set first.
        view = new CalendarViewHolder(this, this);
        // No caller passes a cafe id; the presenter only keeps it.
        presenter = new ScheduleCalendarPresenter(grpcode, fldid, null, view);
        view.setPresenter(presenter);
        // Must come before init, which reads it to pick the first month.
        presenter.setNoficiationInfo(fromNotification, scheduleId, scheduleType);
        presenter.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.SCHEDULE_WRITE.getCode() || requestCode == RequestCode.SCHEDULE_DETAIL.getCode()) {
            presenter.reloadFromActivityResult();
            // The write and detail screens return the schedule they saved; the list offers to open it.
            long scheduleId = data == null ? -1 : data.getLongExtra("scheduleId", -1);
            if (requestCode == RequestCode.SCHEDULE_WRITE.getCode() && scheduleId > 0) {
                view.showDetailSuggest(scheduleId);
            }
        } else if (requestCode == RequestCode.JOIN_ACTIVITY.getCode()) {
            presenter.loadScheduleInfo();
        }
    }

    @Override
    public void finish() {
        // Tells the caller that the favourite boards changed (the alarm toggle adds a favourite).
        if (presenter != null && presenter.needBoardUpdate()) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_down);
    }

    @Override
    public void reloadScheduleList(int position) {
        presenter.reloadFromPagePosition(position);
    }

    @Override
    public void sendToDetail(ScheduleViewData scheduleViewData, List<ScheduleViewData> scheduleViewDataList) {
        presenter.requestDetailView(this, scheduleViewData, scheduleViewDataList);
    }

    @Override
    public void sendToWrite(int position) {
        presenter.requestWriteView(this, position);
    }

    @Override
    public void requestActivityClose() {
        finish();
    }

    @Override
    public void requestGoCafeActivity() {
        CafeActivity.intent(this).startFragment(CafeFragmentType.CAFE_HOME).grpCode(grpcode).start();
        finish();
    }
}
