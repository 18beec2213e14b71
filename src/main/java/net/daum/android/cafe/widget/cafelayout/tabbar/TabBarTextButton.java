/*
 * A tab bar button that shows a text label with optional left and right drawables, read from the
 * TabBarTextButton styleable attributes when built from XML. It starts with width 0 and the
 * default tab bar height. Its setters change the inner text view, and setEnabled keeps that text
 * view's enabled state matched to the button, so the state-list text color follows.
 * showRightCountBadge turns a number into a visible badge next to the text.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.daum.android.cafe.extension.ViewKt;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TabMenuTextButtonBinding;

public final class TabBarTextButton extends TabBarButton {
    public static final int $stable = 8;

    /**
     * The inflated layout is attached to this button; tvText is the label and tvCount is the
     * badge.
     */
    public final TabMenuTextButtonBinding binding;

    public TabBarTextButton(Context context) {
        this(context, null, 0, 6, null);
    }

    public TabBarTextButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TabBarTextButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TabMenuTextButtonBinding inflate = TabMenuTextButtonBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        // Width starts at 0, while height comes from the tab_bar_height_default dimension.
        setLayoutParams(new FrameLayout.LayoutParams(0, context.getResources().getDimensionPixelOffset(R.dimen.tab_bar_height_default)));
        // A color state list is used rather than one color, so the text color can change with the
        // text view's state, which setEnabled keeps in step.
        inflate.tvText.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.tab_bar_text_color, context.getTheme()));
        // The values are resolved from the XML attributes and the given default style attribute. A
        // missing ButtonText gives null text, and a missing drawable gives id 0, which means no
        // drawable on that side.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.TabBarTextButton, defStyleAttr, 0);
        inflate.tvText.setText(obtainStyledAttributes.getText(R.styleable.TabBarTextButton_ButtonText));
        inflate.tvText.setCompoundDrawablesWithIntrinsicBounds(obtainStyledAttributes.getResourceId(R.styleable.TabBarTextButton_ButtonLeftDrawable, 0), 0, obtainStyledAttributes.getResourceId(R.styleable.TabBarTextButton_ButtonRightDrawable, 0), 0);
        // The TypedArray is returned to the pool here and must not be read after this line.
        obtainStyledAttributes.recycle();
    }

    /**
     * Bit 2 of the mask gives a null attributeSet and bit 4 gives a defStyleAttr of 0, so the
     * value 6 from the one-argument constructor uses both defaults.
     */
    public /* synthetic */ TabBarTextButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The label's enabled state is forwarded so its color state list can react.
        this.binding.tvText.setEnabled(enabled);
    }

    /**
     * The other three sides are passed as 0, so this also clears any right drawable.
     */
    public final void setLeftDrawable(int resId) {
        this.binding.tvText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * Passing 0 for the left side clears any left drawable set earlier.
     */
    public final void setRightDrawable(int resId) {
        this.binding.tvText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public final void setText(int resId) {
        this.binding.tvText.setText(resId);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the context.
     */
    public final void setTextColor(int colorResId) {
        this.binding.tvText.setTextColor(getContext().getColor(colorResId));
    }

    /**
     * The count is shown as plain decimal text, with no cap, so 12 shows as "12" and 150 as "150".
     * The badge is made visible on each call, and nothing in this class hides it again.
     */
    public final void showRightCountBadge(int count) {
        TabMenuTextButtonBinding tabMenuTextButtonBinding = this.binding;
        tabMenuTextButtonBinding.tvCount.setText(String.valueOf(count));
        TextView tvCount = tabMenuTextButtonBinding.tvCount;
        ViewKt.setVisible(tvCount);
        tabMenuTextButtonBinding.tvCount.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tabbar_text_comment_count));
        tabMenuTextButtonBinding.tvCount.setTextColor(getContext().getColor(R.color.type_only_white));
    }
}
