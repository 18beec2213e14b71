/*
 * Collects menu entries in insertion order and turns them into a vertical menu view when build is
 * called. Each addItem and addDivider call appends to the shared items list and returns the
 * builder, so calls can be chained. build inflates the menu frame and then adds one row per entry,
 * in list order, to the cafe_linear_menu container. An entry carries an icon, a title, an alert
 * flag and an optional click action. The list is never cleared, so each build call creates a fresh
 * set of views from the same entries.
 */
package net.daum.android.cafe.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;

public class CafeLinearMenuBuilder {

    /**
     * Menu entries in display order; a null element stands for a divider.
     */
    private final List<MenuItem> items;

    public CafeLinearMenuBuilder() {
        this.items = new ArrayList<>();
    }

    public CafeLinearMenuBuilder addItem(@DrawableRes final int iconResId, @StringRes final int titleResId, @Nullable final Runnable action) {
        return addItem(iconResId, titleResId, false, action);
    }

    public CafeLinearMenuBuilder addItem(@DrawableRes final int iconResId, @StringRes final int titleResId, final boolean alert, @Nullable final Runnable action) {
        items.add(new MenuItem(iconResId, titleResId, alert, action));
        return this;
    }

    public CafeLinearMenuBuilder addDivider() {
        items.add(null);
        return this;
    }

    @SuppressLint("InflateParams")
    public View build(@NonNull final Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with no parent so that the caller decides where to attach the returned frame;
        // with no entries, the frame comes back without any rows.
        final View menuFrame = inflater.inflate(R.layout.cafe_linear_menu, null);

        if (items.isEmpty()) {
            return menuFrame;
        }

        final Resources resources = context.getResources();
        final Resources.Theme theme = context.getTheme();

        final ViewGroup menuView = (ViewGroup) menuFrame.findViewById(R.id.cafe_linear_menu);

        for (final MenuItem item : items) {
            if (item == null) {
                // A divider is attached at once; with attachToRoot set to true, inflate returns
                // the container and not the divider, so nothing more is done with it.
                inflater.inflate(R.layout.cafe_linear_menu_divider, menuView, true);
                continue;
            }

            // Inflated against the container so it gets layout params, but not attached yet, so it
            // can be set up before addView below.
            final View itemView = inflater.inflate(R.layout.cafe_linear_menu_item, menuView, false);

            if (item.alert) {
                itemView.setBackgroundResource(R.drawable.selectable_background_white_with_text_point_color);
            }

            // A resource id of 0 means no icon, so the layout's own icon view is left unchanged.
            if (item.iconResId != 0) {
                final ImageView icon = (ImageView) itemView.findViewById(R.id.cafe_linear_menu_item_icon);
                icon.setImageResource(item.iconResId);
            }

            // The title view is looked up only when there is text to set or an alert colour to
            // apply; an alert item whose title id is 0 still gets point_color.
            if (item.titleResId != 0 || item.alert) {
                final TextView title = (TextView) itemView.findViewById(R.id.cafe_linear_menu_item_title);

                if (item.titleResId != 0) {
                    title.setText(item.titleResId);
                }

                if (item.alert) {
                    title.setTextColor(ResourcesCompat.getColor(resources, R.color.point_color, theme));
                }
            }

            if (item.action != null) {
                itemView.setOnClickListener(v -> item.action.run());
            }

            menuView.addView(itemView);
        }

        return menuFrame;
    }

    private static class MenuItem {

        final int iconResId;
        final int titleResId;
        final boolean alert;

        final Runnable action;

        private MenuItem(final int iconResId, final int titleResId, final boolean alert, final Runnable action) {
            this.iconResId = iconResId;
            this.titleResId = titleResId;
            this.alert = alert;
            this.action = action;
        }
    }
}
