/*
 * Collapsible debugger panel that lists checklist events grouped by category. The constructor
 * builds a fixed tree: an outer vertical layout holding a clickable header row (title, fired
 * count, arrow) and a hidden items container. setSections fills in the title and the total number
 * of fired events, rebuilds one section per category with one row per event, then collapses the
 * list. Tapping the header flips expanded through toggleExpanded. updateExpandedState keeps the
 * container's visibility and the arrow icon in step with that flag.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.ads.ui.NasFrameLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemView;

public final class DebuggerChecklistView extends NasFrameLayout implements ItemView {
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final TextView titleView;
    public final TextView countView;
    public final ImageView arrowView;
    public final LinearLayout itemsContainer;
    /**
     * Whether the items container is shown. It starts false, is reset to false by every
     * setSections call, and is flipped only by header taps.
     */
    public boolean expanded;
    /**
     * The constructor and row builders pass these same numbers as literals, so changing a constant
     * here does not by itself change the layout.
     */
    public static final float CONTENT_PADDING_HORIZONTAL = 16.0f;
    public static final float CONTENT_PADDING_TOP = 8.0f;
    public static final float CONTENT_PADDING_BOTTOM = 4.0f;
    public static final float HEADER_PADDING_VERTICAL = 8.0f;
    public static final float HEADER_MIN_HEIGHT = 48.0f;
    public static final float ROW_PADDING_HORIZONTAL = 16.0f;
    public static final float COUNT_TEXT_SIZE = 13.0f;
    public static final float COUNT_MARGIN_END = 8.0f;
    public static final float ARROW_ICON_SIZE = 18.0f;
    public static final float SECTION_TITLE_TEXT_SIZE = 12.0f;
    public static final float SECTION_PADDING_TOP = 12.0f;
    public static final float EVENT_ROW_MIN_HEIGHT = 36.0f;
    public static final float EVENT_ICON_SIZE = 20.0f;
    public static final float EVENT_TEXT_SIZE = 13.0f;
    public static final float EVENT_ICON_MARGIN = 8.0f;
    public static final float EVENT_TEXT_MARGIN_START = 12.0f;
    public static final float EVENT_DESCRIPTION_TEXT_SIZE = 13.0f;
    /**
     * CHECK_MARK and CROSS_MARK are the marks shown for fired and unfired events.
     */
    public static final String CHECK_MARK = "\u2713";
    public static final String CROSS_MARK = "\u00D7";
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    /**
     * Bit 1 of the mask (value 2) replaces attrs with null. The one-argument constructor passes 2,
     * so it reaches the two-argument constructor with no attributes.
     */
    public DebuggerChecklistView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public DebuggerChecklistView(Context context) {
        this(context, null, 2, null);
    }

    public DebuggerChecklistView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 4, null);
        // Full width, with height wrapping the header plus whatever rows are visible.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Outer padding is 16 on both sides, 8 on top and 4 at the bottom, each converted by
        // dpToPx.
        int horizontalPadding = dpToPx(this, 16.0f);
        int topPadding = dpToPx(this, 8.0f);
        int bottomPadding = dpToPx(this, 4.0f);
        LinearLayout content = new LinearLayout(context);
        // Vertical, so the header sits above the items container.
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        this.contentLayout = content;
        int headerPadding = dpToPx(this, 8.0f);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A minimum height of 48 keeps the tap target tall even when the title text is short.
        header.setMinimumHeight(dpToPx(this, 48.0f));
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(0, headerPadding, 0, headerPadding);
        // Clickable and focusable, so the whole header row, not just the arrow, receives taps and
        // focus and toggles the list.
        header.setClickable(true);
        header.setFocusable(true);
        header.setOnClickListener(view -> onViewCreated$lambda$0(this, view));
        this.headerLayout = header;
        TextView title = new TextView(context);
        // Width 0 with weight 1 lets the title take all leftover space, which pushes the count and
        // arrow to the end of the row.
        title.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        title.setTextSize(16.0f);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setTextColor(resolveColor(this, R.color.gfp__ad__debugger_color_on_surface));
        this.titleView = title;
        int countMarginEnd = dpToPx(this, 8.0f);
        TextView count = new TextView(context);
        ViewGroup.MarginLayoutParams countParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countParams.setMarginEnd(countMarginEnd);
        count.setLayoutParams(countParams);
        count.setTextSize(13.0f);
        count.setTextColor(resolveColor(this, R.color.gfp__ad__debugger_color_on_surface_variant));
        this.countView = count;
        int arrowSize = dpToPx(this, 18.0f);
        ImageView arrow = new ImageView(context);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowSize, arrowSize);
        arrowParams.gravity = Gravity.CENTER_VERTICAL;
        arrow.setLayoutParams(arrowParams);
        // Starts as the right-pointing chevron to match the collapsed start state;
        // updateExpandedState swaps it later.
        arrow.setImageResource(R.drawable.gfp__ad__debugger_ic_chevron_right);
        arrow.setImageTintList(ColorStateList.valueOf(resolveColor(this, R.color.gfp__ad__debugger_color_on_surface_variant)));
        this.arrowView = arrow;
        // The order of addView calls sets the left-to-right order in the horizontal header: title,
        // count, arrow.
        this.headerLayout.addView(this.titleView);
        this.headerLayout.addView(this.countView);
        this.headerLayout.addView(this.arrowView);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The list stays collapsed until the header is tapped.
        items.setVisibility(View.GONE);
        this.itemsContainer = items;
        this.contentLayout.addView(this.headerLayout);
        this.contentLayout.addView(this.itemsContainer);
        // The frame holds this single content layout, so all padding and stacking come from it.
        addView(this.contentLayout);
    }

    /**
     * The categories are walked twice, once to count and once to build views, so the list must not
     * change between the two passes. An empty list gives a count of 0, no sections and a collapsed
     * panel.
     */
    public final void setSections(List<ChecklistCategory> categories) {
        // Example: one category with events fired, fired and not fired, plus another with a single
        // fired event, gives 2 + 1 = 3 as totalFired.
        int totalFired = 0;
        for(ChecklistCategory category: categories) {
            List<ChecklistEvent> events = category.getEventList();
            int firedCount = 0;
            if(!events.isEmpty()) {
                for(ChecklistEvent event: events) {
                    // The pre-increment check trips only if a per-category count wraps past
                    // Integer.MAX_VALUE to a negative value. In that case it throws rather than
                    // counting on.
                    if(event.isFiredValue() && ++firedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            totalFired += firedCount;
        }
        this.titleView.setText(this.getContext().getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist));
        // The fired total is passed as the single format argument of the string resource.
        this.countView.setText(this.getContext().getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_fired_count, Integer.valueOf(totalFired)));
        // Old sections are removed first, so repeated calls replace the rows rather than append to
        // them.
        this.itemsContainer.removeAllViews();
        for(ChecklistCategory category: categories) {
            this.itemsContainer.addView(this.createSectionView(category));
        }
        // Each new data set starts collapsed, whatever the previous state was.
        this.expanded = false;
        this.updateExpandedState();
    }

    /**
     * Must run after every change to expanded. It is the only place that keeps the container's
     * visibility and the arrow icon matching the flag.
     */
    public final void updateExpandedState() {
        boolean arrowDown = false;
        this.itemsContainer.setVisibility((this.expanded ? View.VISIBLE : View.GONE));
        ImageView arrow = this.arrowView;
        if(this.expanded) {
            arrowDown = true;
        }
        // Down arrow when open, right chevron when closed.
        arrow.setImageResource((arrowDown ? R.drawable.gfp__ad__debugger_arrow_down : R.drawable.gfp__ad__debugger_ic_chevron_right));
    }

    /**
     * Builds a vertical block: the category name in small bold text with 12 of top padding, then
     * one row per event in list order.
     */
    public final View createSectionView(ChecklistCategory category) {
        LinearLayout sectionLayout = new LinearLayout(this.getContext());
        sectionLayout.setOrientation(LinearLayout.VERTICAL);
        sectionLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int topPadding = dpToPx(this, 12.0f);
        TextView sectionTitle = new TextView(this.getContext());
        sectionTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sectionTitle.setPadding(0, topPadding, 0, 0);
        sectionTitle.setText(category.getCategoryName());
        sectionTitle.setTextSize(12.0f);
        sectionTitle.setTypeface(sectionTitle.getTypeface(), Typeface.BOLD);
        sectionTitle.setTextColor(resolveColor(this, R.color.gfp__ad__debugger_color_on_surface_variant));
        sectionLayout.addView(sectionTitle);
        for(ChecklistEvent event: category.getEventList()) {
            sectionLayout.addView(this.createEventRow(event));
        }
        return sectionLayout;
    }

    /**
     * Builds one horizontal row at least 36 tall: a 20-square mark, the event code, then the
     * description filling the rest of the width.
     */
    public final View createEventRow(ChecklistEvent event) {
        LinearLayout rowLayout = new LinearLayout(this.getContext());
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rowLayout.setMinimumHeight(dpToPx(this, 36.0f));
        rowLayout.setGravity(Gravity.CENTER_VERTICAL);
        TextView iconView = new TextView(this.getContext());
        int iconSize = dpToPx(this, 20.0f);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(iconParams);
        // Centers the mark within its square icon.
        iconView.setGravity(Gravity.CENTER);
        iconView.setTextSize(13.0f);
        // Fired events get the check mark in the pass color; all others get the cross in the error
        // color.
        if(event.isFiredValue()) {
            iconView.setText("\u2713");
            iconView.setTextColor(resolveColor(this, R.color.gfp__ad__debugger_color_pass));
        }
        else {
            iconView.setText("\u00D7");
            iconView.setTextColor(resolveColor(this, R.color.gfp__ad__debugger_color_error));
        }
        TextView codeView = new TextView(this.getContext());
        ViewGroup.MarginLayoutParams codeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        codeParams.setMarginStart(dpToPx(this, 8.0f));
        codeView.setLayoutParams(codeParams);
        codeView.setText(event.getEventCode());
        codeView.setTextSize(13.0f);
        // Fired events use the main surface text color and unfired ones the dimmer variant, for
        // both the code and the description.
        codeView.setTextColor((event.isFiredValue() ? resolveColor(this, R.color.gfp__ad__debugger_color_on_surface) : resolveColor(this, R.color.gfp__ad__debugger_color_on_surface_variant)));
        TextView descriptionView = new TextView(this.getContext());
        // Width 0 with weight 1 gives the description the remaining row width, so long text wraps
        // instead of running past the edge.
        ViewGroup.MarginLayoutParams descriptionParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        descriptionParams.setMarginStart(dpToPx(this, 12.0f));
        descriptionView.setLayoutParams(descriptionParams);
        descriptionView.setText(event.getEventDescription());
        descriptionView.setTextSize(13.0f);
        descriptionView.setTextColor((event.isFiredValue() ? resolveColor(this, R.color.gfp__ad__debugger_color_on_surface) : resolveColor(this, R.color.gfp__ad__debugger_color_on_surface_variant)));
        rowLayout.addView(iconView);
        rowLayout.addView(codeView);
        rowLayout.addView(descriptionView);
        return rowLayout;
    }

    /**
     * Header click handler; it delegates to toggleExpanded.
     */
    public static final void onViewCreated$lambda$0(DebuggerChecklistView checklistView, View view) {
        checklistView.toggleExpanded();
    }

    /**
     * Flips the flag and refreshes the view, so two taps return the panel to its starting state.
     */
    public final void toggleExpanded() {
        this.expanded = !this.expanded;
        this.updateExpandedState();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
