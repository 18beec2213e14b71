/*
 * An ArrayAdapter of strings for a DropdownTextField that highlights the row whose text equals the
 * field's current text. updateColors derives two ColorStateLists from the host's rippleColor and
 * selectedItemColor. The constructor calls it once, so later color changes on the host apply only
 * after it runs again. getView gives the matching row a ColorDrawable of the selected color,
 * wrapped in a RippleDrawable when a ripple tint exists, and clears the background of other rows.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter {
    public ColorStateList checkedTint;
    public final DropdownTextField host;
    public ColorStateList rippleTint;

    public TintedArrayAdapter(DropdownTextField outerHost, Context context, int layoutId, String[] objects) {
        super(context, layoutId, objects);
        this.host = outerHost;
        updateColors();
    }

    public final void updateColors() {
        // The pressed state takes the ripple's pressed color, and every other state is 0.
        this.rippleTint = this.host.rippleColor != null ? new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{this.host.rippleColor.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0}) : null;
        DropdownTextField field = this.host;
        // Selected-not-pressed and hovered-not-pressed take the selected color layered with the
        // ripple's color for that state, and other states take the plain selected color. The list
        // is null when there is no selected color or no ripple color.
        this.checkedTint = (field.selectedItemColor == 0 || field.rippleColor == null) ? null : new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, new int[0]}, new int[]{ColorBlending.layer(this.host.selectedItemColor, this.host.rippleColor.getColorForState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, 0)), ColorBlending.layer(this.host.selectedItemColor, this.host.rippleColor.getColorForState(new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, 0)), this.host.selectedItemColor});
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Drawable focusRingDrawable;
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            DropdownTextField field = this.host;
            if (field.getText().toString().contentEquals(textView.getText())) {
                DropdownTextField field2 = this.host;
                int i = field2.selectedItemColor;
                // A selectedItemColor of 0 means no highlight, so the background becomes null.
                if (i == 0) {
                    focusRingDrawable = null;
                } else {
                    focusRingDrawable = new ColorDrawable(i);
                    // rippleTint being non-null implies rippleColor is set, and the color is
                    // nonzero here, so checkedTint is non-null too.
                    if (this.rippleTint != null) {
                        focusRingDrawable.setTintList(this.checkedTint);
                        Drawable rippleDrawable = new RippleDrawable(this.rippleTint, focusRingDrawable, null);
                        // The focus ring state set is applied only when FocusRingDrawable.layer
                        // returns a layer.
                        FocusRingDrawable layer = FocusRingDrawable.layer(getContext(), rippleDrawable);
                        if (layer != null) {
                            layer.setFocusRingStateSet(field2.focusRingStateSet);
                        }
                        focusRingDrawable = rippleDrawable;
                    }
                }
                textView.setBackground(focusRingDrawable);
                return view;
            }
            // Rows that do not match clear their background, so a reused view that was highlighted
            // before loses it.
            textView.setBackground(null);
        }
        return view;
    }
}
