/*
 * View binding for the night-mode settings item layout. inflate creates the layout and hands it to
 * bind, which looks up the UI-mode selector child and wraps the root RelativeLayout and that child
 * in a binding. The root view also fills the item layout field. A missing selector logs an error
 * and yields null instead of throwing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.daum.android.cafe.widget.setting.general.GeneralSettingSelectorItemView;

public final class ItemNightModeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout itemSettingNightModeLayout;
    public final GeneralSettingSelectorItemView viewSettingUiMode;

    /**
     * Inflates without a parent, so the view is not attached and gets no layout params from a
     * container.
     */
    public static ItemNightModeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ItemNightModeBinding(final RelativeLayout rootView, final RelativeLayout itemSettingNightModeLayout, final GeneralSettingSelectorItemView viewSettingUiMode) {
        this.rootView = rootView;
        this.itemSettingNightModeLayout = itemSettingNightModeLayout;
        this.viewSettingUiMode = viewSettingUiMode;
    }

    public static ItemNightModeBinding bind(final View view) {
        // The root must itself be a RelativeLayout; any other root type fails with
        // ClassCastException.
        final RelativeLayout relativeLayout = (RelativeLayout) view;
        final int view_setting_ui_mode_id = R.id.view_setting_ui_mode;

        GeneralSettingSelectorItemView generalSettingSelectorItemView = (GeneralSettingSelectorItemView) ViewBindings.findChildViewById(view, view_setting_ui_mode_id);
        if (generalSettingSelectorItemView != null) {
            // The root is passed twice because it is both the binding root and the
            // itemSettingNightModeLayout field.
            return new ItemNightModeBinding(relativeLayout, relativeLayout, generalSettingSelectorItemView);
        } else {
            // The resource name is resolved only for the log message; callers must check bind's
            // result for null.
            final String resourceName = view.getResources().getResourceName(view_setting_ui_mode_id);
            Logger4.error("Missing required view with ID: ".concat(resourceName));
            return null;
        }
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemNightModeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Always inflates with attachToRoot false so that the new view is returned rather than the
        // parent; attaching is done by hand below.
        final View inflate = layoutInflater.inflate(R.layout.item_night_mode, viewGroup, false);
        // When b is true, viewGroup must be non-null or addView throws NullPointerException.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
