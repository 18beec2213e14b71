/*
 * Handles calendar callbacks by updating the views and presenter held in a CalendarViewHolder. A
 * date click scrolls the pager adapter to that date and reports it to the presenter, both with the
 * pager's current page. The other callbacks resize the collapsing toolbar and show the visible
 * month.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class CalendarViewListener implements CalendarCallback {
    public final CalendarViewHolder calendarBinding;

    public CalendarViewListener(CalendarViewHolder calendarBinding) {
        this.calendarBinding = calendarBinding;
    }

    @Override
    public void onDateClick(LocalDate date) {
        // The page is read once, so the adapter and the presenter get the same index.
        int currentId = calendarBinding.listPager.getCurrentItem();
        calendarBinding.pagerAdapter.scrollToDate(
                date,
                currentId
        );
        calendarBinding.presenter.lastSelectedDate(date, currentId);
    }

    @Override
    public void updateAppBarHeight(
            int calendarHeight,
            int calendarHeaderHeight
    ) {
        View viewAppBarHeight = calendarBinding.collapsingToolbar;

        if (viewAppBarHeight != null) {
            ViewGroup.LayoutParams layoutParams = viewAppBarHeight.getLayoutParams();
            // Changes the existing params object in place without calling setLayoutParams; for
            // example 300 plus 48 gives a height of 348.
            layoutParams.height = calendarHeight + calendarHeaderHeight;
        }

        if (calendarBinding.appBarFixed) {
            // A fixed app bar is collapsed after each height change, with no animation.
            calendarBinding.appBarLayout.setExpanded(false, false);
        }
    }

    @Override
    public void updateCurrentMonth(LocalDate monthDate) {
        // Gives the four-digit year and the two-digit month, each followed by a dot, with a space
        // between them.
        String pattern = monthDate.format(
                DateTimeFormatter.ofPattern("yyyy. MM.", Locale.getDefault())
        );
        calendarBinding.currentMonthText.setText(pattern);
        calendarBinding.presenter.updateMonth(monthDate);
    }
}
