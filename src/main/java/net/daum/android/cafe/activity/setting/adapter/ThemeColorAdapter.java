/*
 * A RecyclerView adapter that lists theme colors, each drawn by ThemeColorItemViewHolder.
 * Selection lives on the ThemeColor objects themselves. setSelectedBackground marks the color
 * whose background resource matches, clears the rest and refreshes only the rows that changed.
 * Clicks do not pass through this adapter: the holder posts ITEM_CLICK on the event bus with the
 * clicked color. setDataList should come first, because setSelectedBackground only walks the list
 * that is present when it is called.
 */
package net.daum.android.cafe.activity.setting.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.event.Event;
import net.daum.android.cafe.model.ThemeColor;

public class ThemeColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setDataList replaces this reference with the caller's list, and setSelectedBackground
     * changes the selected flags of its items in place.
     */
    List<ThemeColor> themeColorArrayList = new ArrayList<>();
    private String selectedBackground;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_color, parent, false);
        return new ThemeColorItemViewHolder(v);
    }

    public void setDataList(List<ThemeColor> themeColorArrayList) {
        this.themeColorArrayList = themeColorArrayList;
        // Reports the whole new list as inserted at position 0, so it expects the list to have
        // been empty before.
        notifyItemRangeInserted(0, this.themeColorArrayList.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ThemeColorItemViewHolder themeColorItemViewHolder = (ThemeColorItemViewHolder) holder;

        themeColorItemViewHolder.bind(getData(position), position);
    }


    @Override
    public int getItemCount() {
        return themeColorArrayList.size();
    }

    public ThemeColor getData(int position) {
        return themeColorArrayList.get(position);
    }

    /**
     * ITEM_CLICK is a single shared constant, so setContent overwrites one field on it and a
     * receiver sees the color of the most recent click.
     */
    public enum TouchEventType implements Event {
        ITEM_CLICK;
        public ThemeColor themeColor;

        public TouchEventType setContent(ThemeColor themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public ThemeColor getThemeColor() {
            return themeColor;
        }
    }

    public String getSelectedBackground() {
        return selectedBackground;
    }

    public void setSelectedBackground(String selectedBackground) {
        this.selectedBackground = selectedBackground;
        if ("".equals(selectedBackground)) {
            // An empty value is stored as "white", and the loop below compares against the
            // stored value.
            this.selectedBackground = "white";
        }
        // A null argument leaves selectedBackground null, and the equals call below then throws
        // NullPointerException once the list has any item.
        for (int i = 0, size = themeColorArrayList.size(); i < size; i++) {
            ThemeColor theme = themeColorArrayList.get(i);
            boolean before = theme.getSelected();
            if (this.selectedBackground.equals(theme.getBgResource())) {
                theme.setSelected(true);
            } else {
                theme.setSelected(false);
            }

            // Refresh only items whose selection state changed
            if (before != theme.getSelected()) {
                notifyItemChanged(i);
            }
        }
    }
}
