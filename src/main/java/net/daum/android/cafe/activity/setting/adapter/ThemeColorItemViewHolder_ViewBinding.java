/*
 * Connects ThemeColorItemViewHolder to its row through ButterKnife. The constructor looks up four
 * views by id and requires each to exist with the right type. It assigns them to the holder's
 * fields and puts a debouncing click listener on the layout that calls onClickContent. unbind
 * undoes this by clearing the fields and removing the listener. It works once; a second call
 * throws IllegalStateException.
 */
package net.daum.android.cafe.activity.setting.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class ThemeColorItemViewHolder_ViewBinding implements Unbinder {
    private ThemeColorItemViewHolder target;

    /**
     * Keeps the clicked layout view so unbind can remove its listener after the holder's field is
     * cleared.
     */
    private View view2131298206;

    @UiThread
    public ThemeColorItemViewHolder_ViewBinding(final ThemeColorItemViewHolder target, View source) {
        this.target = target;

        View view;
        target.colorNameText = Utils.findRequiredViewAsType(source, R.id.item_setting_theme_color_textview, "field 'colorNameText'", TextView.class);
        target.colorView = Utils.findRequiredViewAsType(source, R.id.item_setting_theme_color_view, "field 'colorView'", ImageView.class);
        target.checkView = Utils.findRequiredViewAsType(source, R.id.item_setting_theme_color_check, "field 'checkView'", ImageView.class);
        // One lookup serves both the field and the click target; the description text appears in
        // the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.item_setting_theme_color_layout, "field 'view' and method 'onClickContent'");
        target.view = Utils.castView(view, R.id.item_setting_theme_color_layout, "field 'view'", RelativeLayout.class);
        view2131298206 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContent();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemeColorItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind fails at the check above.
        this.target = null;

        target.colorNameText = null;
        target.colorView = null;
        target.checkView = null;
        target.view = null;

        // Removing the listener drops the anonymous class's reference to the holder.
        view2131298206.setOnClickListener(null);
        view2131298206 = null;
    }
}
