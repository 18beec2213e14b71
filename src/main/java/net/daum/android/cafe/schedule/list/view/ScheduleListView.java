/*
 * Shows a vertical list of schedule items in a frame, with an error panel (a message and an
 * optional retry button) underneath that appears only while the list is hidden. Schedule data goes
 * through updateScheduleData to the supplied ScheduleListAdapter, and the retry button asks that
 * same adapter to reload. setToggleScheduleList and showEmptyLayout switch between the list and
 * the panel. scrollToDate and scrollToScheduleId resolve dates and ids through the adapter's
 * lookups.
 */
package net.daum.android.cafe.schedule.list.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.util.UIUtil;

import java.time.LocalDate;

public class ScheduleListView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final ScheduleListAdapter adapter;

    private final TextView errorMessageView;
    private final TextView retryButton;
    private final LinearLayout errorLayout;

    private final LinearLayoutManager linearLayoutManager;

    public ScheduleListView(@NonNull final Context context, ScheduleListAdapter adapter) {
        super(context);
        this.adapter = adapter;
        recyclerView = new RecyclerView(context);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // With clipping off, rows scroll through the padding set by setBottomPadding instead of
        // being cut at its edge.
        recyclerView.setClipToPadding(false);

        errorLayout = new LinearLayout(context);
        errorLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        errorLayout.setOrientation(LinearLayout.VERTICAL);
        errorLayout.setGravity(Gravity.CENTER);
        errorLayout.setVisibility(INVISIBLE);
        errorMessageView = createErrorMessageView(context);
        retryButton = createRetryButton(context);
        errorLayout.addView(errorMessageView);
        errorLayout.addView(retryButton);

        // Retrying goes straight to the adapter; this view does not clear the error panel itself,
        // so the caller must toggle it back after new data arrives.
        retryButton.setOnClickListener(view -> adapter.reloadScheduleList());

        // The list is added last, so it is drawn above the panel; setToggleScheduleList always
        // hides one of the two when it shows the other.
        addView(errorLayout);
        addView(recyclerView);
    }

    @NonNull
    private TextView createErrorMessageView(@NonNull Context context) {
        final TextView changeCalendarButton = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.leftMargin = UIUtil.dp2px(20);
        params.rightMargin = UIUtil.dp2px(20);
        changeCalendarButton.setLayoutParams(params);
        changeCalendarButton.setTextSize(15);
        changeCalendarButton.setTextColor(context.getResources().getColor(R.color.text_sub2));
        changeCalendarButton.setText(R.string.ScheduleListView_empty_event);
        changeCalendarButton.setGravity(Gravity.CENTER);
        return changeCalendarButton;
    }

    @NonNull
    private TextView createRetryButton(@NonNull Context context) {
        final TextView button = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtil.dp2px(100), UIUtil.dp2px(40));
        layoutParams.topMargin = UIUtil.dp2px(24);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        button.setText(R.string.ErrorLayout_button_retry);
        button.setLayoutParams(layoutParams);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(context.getResources().getColor(R.color.white));
        button.setBackgroundResource(R.drawable.comm_btn_create);
        // Stays hidden until setToggleScheduleList is called with showRetryButton true.
        button.setVisibility(GONE);
        return button;
    }

    public void updateScheduleData(List<ScheduleViewData> data, int calendarListId) {
        adapter.setScheduleData(data, calendarListId);
    }

    /**
     * Message text and bottom padding change only when isError is true. The padding shifts the
     * centred panel up by half of appBarHeight, so 300 moves it up 150 pixels.
     */
    public void setToggleScheduleList(int errorMessage, boolean isError, boolean showRetryButton, int appBarHeight) {
        if (isError) {
            errorLayout.setPadding(0, 0, 0, appBarHeight);
            errorMessageView.setText(errorMessage);
        }
        recyclerView.setVisibility(isError ? View.GONE : View.VISIBLE);
        errorLayout.setVisibility(isError ? View.VISIBLE : View.INVISIBLE);
        // The retry button follows showRetryButton even when isError is false, though it is then
        // inside an invisible panel.
        retryButton.setVisibility(showRetryButton ? View.VISIBLE : View.GONE);
    }

    public void showEmptyLayout(int errorMessage, boolean showRetryButton, int appBarHeight) {
        setToggleScheduleList(errorMessage, true, showRetryButton, appBarHeight);
    }

    public void scrollToDate(LocalDate selectedDate) {
        // -1 means the adapter has no row for that date, and the list is left where it is.
        final int index = adapter.findFirstItemIndex(selectedDate);
        if (index == -1) return;
        recyclerView.smoothScrollBy(0, 1);
        // Offset 0 puts the date's first row at the top of the list.
        linearLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    /**
     * Only returns the adapter's lookup result; the list position is not changed here.
     */
    public ScheduleViewData scrollToScheduleId(long scheduleId) {
        return adapter.findItemFromScheduleId(scheduleId);
    }

    public void setBottomPadding(int height) {
        // Top padding is 5dp; the bottom is the given height plus 25dp, so a 100-pixel bar gives
        // 100 plus dp2px(25).
        recyclerView.setPadding(0, UIUtil.dp2px(5), 0, height + UIUtil.dp2px(25));
    }

}
