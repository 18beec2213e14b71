/*
 * Maps named UI text slots to Android string resource ids for sliders, drawers, sheets, menus,
 * date and time pickers, tooltips, search, snackbars and navigation rails. Every getter passes one
 * resource constant through StringResId.constructor_impl and returns the int, and none reads or
 * writes instance state. Most constants come from Material3Strings and a few general ones from
 * UiStrings, so changing a label means editing the matching resource, not this class.
 */
package unnamed;

public final class MaterialStringResources {
    /**
     * Takes a marker argument only; the class keeps no fields, so any instance returns the same
     * ids.
     */
    public MaterialStringResources(ConstructorMarker marker) {
    }

    /**
     * Slider range start and end, like the drawer, sheet and error texts below, are read from
     * UiStrings rather than Material3Strings.
     */
    public final int getSliderRangeStart_8iCLdWM() {
        return StringResId.constructor_impl(UiStrings.range_start);
    }

    public final int getSliderRangeEnd_8iCLdWM() {
        return StringResId.constructor_impl(UiStrings.range_end);
    }

    /**
     * Close labels for the drawer and the sheet are two separate UiStrings resources.
     */
    public final int getCloseDrawer_8iCLdWM() {
        return StringResId.constructor_impl(UiStrings.close_drawer);
    }

    public final int getCloseSheet_8iCLdWM() {
        return StringResId.constructor_impl(UiStrings.close_sheet);
    }

    /**
     * Default error message, also from UiStrings.
     */
    public final int getDefaultErrorMessage_8iCLdWM() {
        return StringResId.constructor_impl(UiStrings.default_error_message);
    }

    /**
     * The exposed menu label comes from UiStrings, while the toggle, expanded and collapsed states
     * that follow come from Material3Strings.
     */
    public final int getExposedDropdownMenu_8iCLdWM() {
        return StringResId.constructor_impl(UiStrings.dropdown_menu);
    }

    public final int getToggleDropdownMenu_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_dropdown_menu_toggle);
    }

    public final int getMenuExpanded_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_dropdown_menu_expanded);
    }

    public final int getMenuCollapsed_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_dropdown_menu_collapsed);
    }

    /**
     * Expand and collapse labels for the floating toolbar are separate resources, so each state
     * has its own text.
     */
    public final int getFloatingToolbarExpand_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_floating_toolbar_expand);
    }

    public final int getFloatingToolbarCollapse_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_floating_toolbar_collapse);
    }

    /**
     * Read from UiStrings; this is the last getter in the class that does not use
     * Material3Strings.
     */
    public final int getNavigationMenu_8iCLdWM() {
        return StringResId.constructor_impl(UiStrings.navigation_menu);
    }

    /**
     * Date input texts: headline, its description, field label, title, three invalid-entry
     * messages and a description for an empty field.
     */
    public final int getDateInputHeadline_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_input_headline);
    }

    public final int getDateInputHeadlineDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_input_headline_description);
    }

    public final int getDateInputLabel_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_input_label);
    }

    public final int getDateInputTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_input_title);
    }

    public final int getDateInputInvalidNotAllowed_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_input_invalid_not_allowed);
    }

    /**
     * A pattern mismatch, a disallowed date and an out-of-range year each have their own
     * invalid-input resource.
     */
    public final int getDateInputInvalidForPattern_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_input_invalid_for_pattern);
    }

    public final int getDateInputInvalidYearRange_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_input_invalid_year_range);
    }

    public final int getDateInputNoInputDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_input_no_input_description);
    }

    /**
     * Date picker texts cover the headline, year navigation, empty selection, month switching,
     * mode switching, year or day selection, year scrolling, pane title, title and today marker.
     */
    public final int getDatePickerHeadline_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_headline);
    }

    public final int getDatePickerHeadlineDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_headline_description);
    }

    public final int getDatePickerNavigateToYearDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_navigate_to_year_description);
    }

    public final int getDatePickerNoSelectionDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_no_selection_description);
    }

    /**
     * Next and previous month labels use separate resources.
     */
    public final int getDatePickerSwitchToNextMonth_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_switch_to_next_month);
    }

    public final int getDatePickerSwitchToPreviousMonth_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_switch_to_previous_month);
    }

    /**
     * Calendar and input mode switch labels, then the year and day selection labels.
     */
    public final int getDatePickerSwitchToCalendarMode_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_switch_to_calendar_mode);
    }

    public final int getDatePickerSwitchToInputMode_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_switch_to_input_mode);
    }

    public final int getDatePickerSwitchToYearSelection_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_switch_to_year_selection);
    }

    public final int getDatePickerSwitchToDaySelection_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_switch_to_day_selection);
    }

    /**
     * The getters say ScrollToShow, but the resources are named scroll_to_earlier_years and
     * scroll_to_later_years.
     */
    public final int getDatePickerScrollToShowEarlierYears_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_scroll_to_earlier_years);
    }

    public final int getDatePickerScrollToShowLaterYears_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_scroll_to_later_years);
    }

    /**
     * Year picker pane title, then the picker title and the description for today.
     */
    public final int getDatePickerYearPickerPaneTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_year_picker_pane_title);
    }

    public final int getDatePickerTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_title);
    }

    public final int getDatePickerTodayDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_picker_today_description);
    }

    /**
     * Range picker texts for a day inside the range, the start and end headlines, month scrolling
     * and the title.
     */
    public final int getDateRangePickerDayInRange_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_range_picker_day_in_range);
    }

    public final int getDateRangePickerStartHeadline_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_range_picker_start_headline);
    }

    public final int getDateRangePickerEndHeadline_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_range_picker_end_headline);
    }

    /**
     * As with the years above, the resource names drop the word show: scroll_to_next_month and
     * scroll_to_previous_month.
     */
    public final int getDateRangePickerScrollToShowNextMonth_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_range_picker_scroll_to_next_month);
    }

    public final int getDateRangePickerScrollToShowPreviousMonth_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_range_picker_scroll_to_previous_month);
    }

    public final int getDateRangePickerTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_range_picker_title);
    }

    /**
     * Message for an invalid range entered as text, followed by the title of the range input mode.
     */
    public final int getDateRangeInputInvalidRangeInput_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_range_input_invalid_range_input);
    }

    public final int getDateRangeInputTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_date_range_input_title);
    }

    /**
     * Tooltip pane description and long-press label, then the generic dialog text.
     */
    public final int getTooltipPaneDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_tooltip_pane_description);
    }

    public final int getTooltipLongPressLabel_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_tooltip_long_press_label);
    }

    public final int getDialog_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_dialog);
    }

    /**
     * Reads m3c_bottom_sheet_collapse_description; the resource name and the getter name differ,
     * so search by the resource name when changing this text.
     */
    public final int getBottomSheetPartialExpandDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_bottom_sheet_collapse_description);
    }

    /**
     * Bottom sheet drag handle, pane title, dismiss and expand texts, all from Material3Strings.
     */
    public final int getBottomSheetDragHandleDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_bottom_sheet_drag_handle_description);
    }

    public final int getBottomSheetPaneTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_bottom_sheet_pane_title);
    }

    public final int getBottomSheetDismissDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_bottom_sheet_dismiss_description);
    }

    public final int getBottomSheetExpandDescription_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_bottom_sheet_expand_description);
    }

    /**
     * Search bar label, then the text stating that suggestions are available.
     */
    public final int getSearchBarSearch_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_search_bar_search);
    }

    public final int getSuggestionsAvailable_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_suggestions_available);
    }

    /**
     * Suffix for hours in 24-hour mode, separate from the plain hour suffix further down.
     */
    public final int getTimePicker24HourSuffix_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_hour_24h_suffix);
    }

    /**
     * Time picker texts: AM, hour, hour selection, hour suffix, minute, minute selection, minute
     * suffix, PM and dialog title.
     */
    public final int getTimePickerAM_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_am);
    }

    public final int getTimePickerHour_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_hour);
    }

    public final int getTimePickerHourSelection_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_hour_selection);
    }

    public final int getTimePickerHourSuffix_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_hour_suffix);
    }

    public final int getTimePickerMinute_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_minute);
    }

    public final int getTimePickerMinuteSelection_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_minute_selection);
    }

    public final int getTimePickerMinuteSuffix_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_minute_suffix);
    }

    public final int getTimePickerPM_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_pm);
    }

    public final int getTimePickerDialogTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_dialog_title);
    }

    /**
     * Reads m3c_time_picker_period_toggle_description, the only time picker resource here whose
     * name ends in description.
     */
    public final int getTimePickerPeriodToggle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_period_toggle_description);
    }

    /**
     * Labels for the hour and minute text fields.
     */
    public final int getTimePickerHourTextField_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_hour_text_field);
    }

    public final int getTimePickerMinuteTextField_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_minute_text_field);
    }

    /**
     * Keyboard and touch toggle labels, then the time input dialog title.
     */
    public final int getTimePickerToggleKeyboard_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_toggle_keyboard);
    }

    public final int getTimePickerToggleTouch_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_picker_toggle_touch);
    }

    public final int getTimeInputDialogTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_time_input_dialog_title);
    }

    /**
     * Snackbar pane title and dismiss action text.
     */
    public final int getSnackbarPaneTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_snackbar_pane_title);
    }

    public final int getSnackbarDismiss_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_snackbar_dismiss);
    }

    /**
     * Wide navigation rail pane title; the next getter, getCloseRail, also reads a
     * wide_navigation_rail resource although its name omits wide.
     */
    public final int getWideNavigationRailPaneTitle_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_wide_navigation_rail_pane_title);
    }

    public final int getCloseRail_8iCLdWM() {
        return StringResId.constructor_impl(Material3Strings.m3c_wide_navigation_rail_close_rail);
    }
}
