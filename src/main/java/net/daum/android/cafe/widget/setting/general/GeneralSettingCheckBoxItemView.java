/*
 * Builds a settings row with a title, description, badges and a check switch, inflated through a
 * view binding whose child views reach the base class through the getter overrides.
 * applyAttributes runs only after the binding is set, so those getters return inflated views.
 * setOnCheckChanged sends one callback both to row taps, through a click-listener wrapper, and to
 * the switch. setOnClickListener hands any row listener to the switch as well, so both report to
 * the same handler. onSetEnabled carries the enabled state to the row container, both texts and
 * the switch.
 */
package net.daum.android.cafe.widget.setting.general;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.GeneralSettingCheckBoxClickListener;
import unnamed.SettingCheckboxBinding;

public final class GeneralSettingCheckBoxItemView extends BaseGeneralSettingItemView {

    public final SettingCheckboxBinding binding;
    public final TextView ivIsCafeOnly;

    public GeneralSettingCheckBoxItemView(Context context) {
        this(context, null);
    }

    public GeneralSettingCheckBoxItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralSettingCheckBoxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = SettingCheckboxBinding.inflate(
                LayoutInflater.from(context), this, true);
        ivIsCafeOnly = binding.tvIconIsCafeOnly;

        applyAttributes(context, attrs, defStyleAttr);
    }

    @Override
    public ImageView getIvHasNewValueBadge() {
        return binding.ivHasNewValueBadge;
    }

    @Override
    public TextView getIvIsCafeOnly() {
        return ivIsCafeOnly;
    }

    @Override
    public TextView getIvIsNewSetting() {
        return binding.tvIconIsNewSetting;
    }

    @Override
    public TextView getTvDescription() {
        return binding.tvItemDesc;
    }

    @Override
    public TextView getTvTitle() {
        return binding.tvItemTitle;
    }

    public final boolean isChecked() {
        return binding.swItemCheck.getChecked();
    }

    public final void setChecked(boolean checked) {
        binding.swItemCheck.setChecked(checked);
    }

    /**
     * Joins the title string, a space and the selected or not-selected phrase for the switch's
     * current state; the text is not refreshed by itself, so call this again after the state
     * changes.
     */
    public final void setContentDescription(int titleId) {
        String checkedString = isChecked()
                ? getContext().getString(R.string.setting_item_checkbox_selected_description)
                : getContext().getString(R.string.setting_item_checkbox_not_selected_description);
        String description = getContext().getString(titleId) + " " + checkedString;
        setTitleDescription(description);
    }

    public final void setOnCheckChanged(Function1<Boolean, Unit> f) {
        // Row taps go through a wrapper built from this view and f, while the switch is given f
        // directly.
        setOnClickListener(new GeneralSettingCheckBoxClickListener(this, f));
        binding.swItemCheck.setListener(f);
    }

    @Override
    public void onSetEnabled(boolean enabled) {
        binding.settingItem.setEnabled(enabled);
        binding.tvItemTitle.setEnabled(enabled);
        binding.tvItemDesc.setEnabled(enabled);
        binding.swItemCheck.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // The switch gets the same listener, so its item clicks reach the handler that row clicks
        // reach.
        binding.swItemCheck.setOnItemClickListener(onClickListener);
    }
}
