/*
 * A horizontal row at the start of a TextInputLayout that holds a start icon button and a prefix
 * text view, set up from the layout's styled attributes. The row is gone unless the icon is
 * visible or the prefix text is set and not hidden. Each icon visibility change recomputes the
 * prefix padding and visibility and then calls the TextInputLayout's s(). Prefix padding follows
 * the EditText's compound top and bottom padding and is recomputed after every measure.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PrefixStartLayout extends LinearLayout {
    /**
     * When true, the prefix text view stays gone even if prefixText is set.
     */
    public boolean prefixHidden;
    public final AppCompatTextView prefixTextView;
    /**
     * Null when the attribute text is empty; updateVisibility uses it to decide whether the prefix
     * shows.
     */
    public CharSequence prefixText;
    public final CheckableImageButton startIconView;
    public View.OnLongClickListener startIconLongClickListener;
    /**
     * The tint list and mode are applied when a non-null drawable is set, so they must be set
     * before setStartIconDrawable.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Starts at 0; the constructor updates the icon's minimum size only when the attribute value
     * differs from it.
     */
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public final TextInputLayout textInputLayout;
    public PrefixStartLayout(TextInputLayout textInputLayout, TypedArrayHelper attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts gone; updateVisibility later decides the real state.
        setVisibility(8);
        setOrientation(LinearLayout.HORIZONTAL);
        // Wraps content in width and matches the parent in height.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, so the icon is added explicitly after it is configured.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(Layouts.design_text_input_start_icon, this, false);
        prefixTextView = new AppCompatTextView(getContext());
        // At large font scales the icon's end margin is removed, so the prefix sits right next to
        // the icon.
        if (ResourceUtils.isFontScaleAtLeast1_3(getContext())) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams();
            marginLayoutParams.setMarginEnd(0);
        }
        // The long-click field is still null here, so this block leaves the icon with no click and
        // no long-click listener.
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        startIconView.setOnClickListener(null);
        Utf8Codec.applyLongClickListener(startIconView, onLongClickListener);
        this.startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        Utf8Codec.applyLongClickListener(startIconView, null);
        // Tint values are read before the drawable because setStartIconDrawable applies them.
        if (attributes.hasValue(Styleables.TextInputLayout_startIconTint)) {
            startIconTintList = ResourceUtils.getColorStateList(getContext(), attributes, Styleables.TextInputLayout_startIconTint);
        }
        if (attributes.hasValue(Styleables.TextInputLayout_startIconTintMode)) {
            startIconTintMode = TintUtils.parseTintMode(attributes.getInt(Styleables.TextInputLayout_startIconTintMode, -1), null);
        }
        if (attributes.hasValue(Styleables.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(attributes.getDrawable(Styleables.TextInputLayout_startIconDrawable));
            if (attributes.hasValue(Styleables.TextInputLayout_startIconContentDescription)) {
                setStartIconContentDescription(attributes.getText(Styleables.TextInputLayout_startIconContentDescription));
            }
            // Checkable defaults to true and is only set when a drawable attribute exists.
            startIconView.setCheckable(attributes.getBoolean(Styleables.TextInputLayout_startIconCheckable, true));
        }
        // Defaults to the minimum touch-target dimension; a negative value is rejected.
        int dimensionPixelSize = attributes.getDimensionPixelSize(Styleables.TextInputLayout_startIconMinSize, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            ErrorUtils.raise("startIconSize cannot be less than 0");
            throw null;
        }
        // Because startIconSize starts at 0, an attribute value of 0 leaves the icon's minimum
        // width and height untouched.
        if (dimensionPixelSize != startIconSize) {
            startIconSize = dimensionPixelSize;
            startIconView.setMinimumWidth(dimensionPixelSize);
            startIconView.setMinimumHeight(dimensionPixelSize);
        }
        if (attributes.hasValue(Styleables.TextInputLayout_startIconScaleType)) {
            startIconScaleType = Utf8Codec.toScaleType(attributes.getInt(Styleables.TextInputLayout_startIconScaleType, -1));
            startIconView.setScaleType(startIconScaleType);
        }
        prefixTextView.setVisibility(8);
        prefixTextView.setId(Ids.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        prefixTextView.setAccessibilityLiveRegion(1);
        // Resource id 0 is passed when no text appearance is given.
        TextAppearanceHelper.setTextAppearance(prefixTextView, attributes.getResourceId(Styleables.TextInputLayout_prefixTextAppearance, 0));
        if (attributes.hasValue(Styleables.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(attributes.getColorStateList(Styleables.TextInputLayout_prefixTextColor));
        }
        CharSequence text = attributes.getText(Styleables.TextInputLayout_prefixText);
        // Empty text is stored as null so the prefix is hidden, while the text view still receives
        // the raw attribute text.
        prefixText = !TextUtils.isEmpty(text) ? text : null;
        prefixTextView.setText(text);
        // Runs before the children are added; a drawable attribute has already made the icon
        // visible through setStartIconDrawable.
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
        startIconView.setOnFocusableChangedListener(new MultiTypeListenerAdapter(this, 20));
    }
    /**
     * Total width before the input text: the row's start padding, plus the icon's measured width
     * and end margin when the icon is visible, plus the prefix's start padding. For example, 4 +
     * 48 + 0 + 0 = 52. Valid only after a measure pass.
     */
    public final int getTotalStartWidth() {
        int iconWidth = 0;
        if (this.startIconView.getVisibility() == 0) {
            iconWidth = ((ViewGroup.MarginLayoutParams) this.startIconView.getLayoutParams()).getMarginEnd() + this.startIconView.getMeasuredWidth();
        }
        return getPaddingStart() + iconWidth + this.prefixTextView.getPaddingStart();
    }
    public final void setStartIconContentDescription(CharSequence charSequence) {
        // A reference comparison, so only the same object skips the update; an equal but different
        // CharSequence is applied again.
        if (this.startIconView.getContentDescription() != charSequence) {
            this.startIconView.setContentDescription(charSequence);
            Utf8Codec.applyContentDescription(this.startIconView, charSequence);
        }
    }
    /**
     * A non-null drawable applies the tint, shows the icon and refreshes the tint. A null drawable
     * hides the icon and clears its listeners and content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        this.startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            Utf8Codec.applyIconTint(this.textInputLayout, this.startIconView, this.startIconTintList, this.startIconTintMode);
            setStartIconVisible(true);
            Utf8Codec.refreshIconTint(this.textInputLayout, this.startIconView, this.startIconTintList);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        this.startIconView.setOnClickListener(null);
        Utf8Codec.applyLongClickListener(this.startIconView, onLongClickListener);
        this.startIconLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        Utf8Codec.applyLongClickListener(this.startIconView, null);
        setStartIconContentDescription(null);
    }
    public final void setStartIconVisible(boolean b) {
        // Acts only on a real visibility change.
        if ((this.startIconView.getVisibility() == 0) != b) {
            // Focus moves to the EditText when the focused icon is hidden, so focus does not stay
            // on a gone view.
            if (!b && this.startIconView.hasFocus()) {
                EditText editText = this.textInputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            this.startIconView.setVisibility(b ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }
    public final void updatePrefixPadding() {
        EditText editText = this.textInputLayout.e0;
        if (editText == null) {
            return;
        }
        // Start padding is 0 when the icon is visible; otherwise it copies the EditText's start
        // padding.
        int i = this.startIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart();
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        // Top and bottom match the EditText's compound padding, and the end uses the
        // prefix-to-text spacing dimension.
        this.prefixTextView.setPaddingRelative(i, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }
    public final void updateVisibility() {
        int i = (this.prefixText == null || this.prefixHidden) ? 8 : 0;
        // The row stays visible if either the icon or the prefix text is showing.
        setVisibility(this.startIconView.getVisibility() == 0 || i == 0 ? 0 : 8);
        this.prefixTextView.setVisibility(i);
        this.textInputLayout.s();
    }
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Recomputed after super.onMeasure so that changes to the EditText's padding are picked up
        // on every measure.
        updatePrefixPadding();
    }
}
