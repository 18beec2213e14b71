/*
 * Builds a settings row with a title, description, badges and a selected mark, inflated through a
 * view binding whose child views reach the base class through the getter overrides. setSelected
 * only shows or hides the mark icon. onSetEnabled passes the enabled state to the base class and
 * to the row container, both texts and the mark.
 */
package net.daum.android.cafe.widget.setting.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.extension.ViewKt;

import unnamed.SettingItemBinding;

public final class GeneralSettingSelectorItemView extends BaseGeneralSettingItemView {

    public final SettingItemBinding binding;
    public final TextView ivIsCafeOnly;

    public GeneralSettingSelectorItemView(Context context) {
        this(context, null);
    }

    public GeneralSettingSelectorItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralSettingSelectorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = SettingItemBinding.inflate(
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

    /**
     * Only the mark's visibility changes; super.setSelected is not called, so this view's own
     * selected state is left as it was.
     */
    @Override
    public void setSelected(boolean selected) {
        ViewKt.setVisibleOrGone(binding.ivSelectedIcon, selected);
    }

    @Override
    public void onSetEnabled(boolean enabled) {
        // Besides the inner views, the base class's setEnabled also receives the state here.
        super.setEnabled(enabled);

        binding.settingItem.setEnabled(enabled);
        binding.tvItemTitle.setEnabled(enabled);
        binding.tvItemDesc.setEnabled(enabled);
        binding.ivSelectedIcon.setEnabled(enabled);
    }

}
