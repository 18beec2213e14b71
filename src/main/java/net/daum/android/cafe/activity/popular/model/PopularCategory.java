/*
 * Describes one popular-feed category (daily, weekly, monthly or other) with its display fields,
 * and tracks paging for it. getDiffToday parses the id as a yyyyMMdd or yyyyMM date and turns its
 * distance from now into a localized label such as today, a week ago or a few months ago, using a
 * counting helper for each type. page holds the last page loaded and requestPage the page asked
 * for. setRequestPage opens a request, and PopularPage.addPageCards closes it by setting page.
 */
package net.daum.android.cafe.activity.popular.model;

import android.content.Context;
import android.text.Spanned;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;

public class PopularCategory implements Serializable {
    public static final int FIRST_PAGE = 1;

    private String type;
    private String id;
    private String title;
    private String bg;
    private String titlebg;
    private String desc;

    /**
     * Both values start at FIRST_PAGE, so isRequestingNextPage is false until setRequestPage is
     * called.
     */
    private int page = FIRST_PAGE;
    private int requestPage = FIRST_PAGE;

    public PopularCategory() {

    }

    public PopularCategory(String type, String id, String title) {
        this.type = type;
        this.id = id;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    /**
     * Counts how many one-day steps from the given date stay at or before now, advancing the
     * passed calendar in place. Today at midnight counts 1, yesterday counts 2, and a future date
     * counts 0.
     */
    private int diffDay(Calendar calendar) {
        int count = 0;

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());

        while (!calendar.after(today)) {
            count++;
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        return count;
    }

    /**
     * Moves the cutoff back by DAY_OF_WEEK days (1 for Sunday to 7 for Saturday), which lands on
     * the previous Saturday. Dates in the current Sunday-to-Saturday week therefore count 0 and
     * dates in the week before count 1. The calendar advances seven days per step.
     */
    private int diffWeek(Calendar calendar) {
        int count = 0;

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        today.add(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_WEEK) * -1);

        while (!calendar.after(today)) {
            count++;
            calendar.add(Calendar.DAY_OF_MONTH, 7);
        }

        return count;
    }

    /**
     * Moves the cutoff back by the day of the month, which lands on the last day of the previous
     * month. The first of the current month therefore counts 0 and the first of the previous month
     * counts 1. The calendar advances one month per step.
     */
    private int diffMonth(Calendar calendar) {
        int count = 0;

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        today.add(Calendar.DAY_OF_MONTH, today.get(Calendar.DATE) * -1);

        while (!calendar.after(today)) {
            count++;
            calendar.add(Calendar.MONTH, 1);
        }

        return count;
    }

    public String getDiffToday(Context context) {
        String diffDay = "";
        String id = getId();
        if (CafeStringUtil.isEmpty(id)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        Date d = null;
        try {
            // A six-character id is read as yyyyMM and pinned to the first day of that month.
            if (id.length() == 6) {
                id += "01";
            }
            d = sdf.parse(id);
            calendar.setTime(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A malformed id leaves d null. CATEGORY_RECOMMEND, which byName also returns for unknown
        // types, matches no case. Both paths return an empty string.
        if (d != null) {
            switch (PopularCategoryType.byName(type)) {
                case CATEGORY_DAILY:
                    // diffDay counts today as 1, so one is subtracted to make today 0 and
                    // yesterday 1. The floor of 0 maps future dates to today.
                    int day = Math.max(diffDay(calendar) - 1, 0);
                    switch (day) {
                        case 0:
                            diffDay = context.getResources().getString(R.string.Popular_today);
                            break;
                        case 1:
                            diffDay = context.getResources().getString(R.string.Popular_yesterday);
                            break;
                        default:
                            Spanned spanned = CafeStringUtil.getTemplateMessage(context, R.string.Popular_days_ago, new String[]{Integer.toString(day)});
                            diffDay = spanned.toString();
                            break;
                    }

                    break;
                case CATEGORY_WEEKLY:
                    int week = diffWeek(calendar);
                    switch (week) {
                        case 0:
                            // A date inside the current week gets no label.
                            diffDay = "";
                            break;
                        case 1:
                            diffDay = context.getResources().getString(R.string.Popular_a_week_ago);
                            break;
                        default:
                            Spanned spanned = CafeStringUtil.getTemplateMessage(context, R.string.Popular_few_week_ago, new String[]{Integer.toString(week)});
                            diffDay = spanned.toString();
                            break;
                    }

                    break;
                case CATEGORY_MONTHLY:
                    int month = diffMonth(calendar);
                    switch (month) {
                        case 0:
                            diffDay = context.getResources().getString(R.string.Popular_this_month);
                            break;
                        case 1:
                            diffDay = context.getResources().getString(R.string.Popular_a_month_ago);
                            break;
                        default:
                            Spanned spanned = CafeStringUtil.getTemplateMessage(context, R.string.Popular_few_month_ago, new String[]{Integer.toString(month)});
                            diffDay = spanned.toString();
                            break;
                    }
                    break;
            }
        }
        return diffDay;
    }

    public String getBg() {
        return bg;
    }

    public PopularCategoryType getCategoryType() {
        return PopularCategoryType.byName(getType());
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRequestPage() {
        return requestPage;
    }

    public boolean matchRequestPage(int pageNum) {
        return requestPage == pageNum;
    }

    /**
     * Marks page + 1 as outstanding. For example, with page 2, requestPage becomes 3 and
     * isRequestingNextPage turns true.
     */
    public void setRequestPage() {
        this.requestPage = page+ 1;
    }

    /**
     * Stays true until a non-empty result for requestPage sets page to it. An empty result leaves
     * page unchanged.
     */
    public boolean isRequestingNextPage() {
        return requestPage > page;
    }

    public String getTitlebg() {
        return titlebg;
    }
}
