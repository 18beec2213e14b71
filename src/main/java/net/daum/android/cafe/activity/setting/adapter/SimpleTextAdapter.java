/*
 * Holds the strings shown by SimpleTextItemView, plus one selected index that each row compares
 * with its own position to decide its check mark. selectedPosition starts at 0, so the first row
 * shows as checked until it is set.
 */
package net.daum.android.cafe.activity.setting.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.daum.android.cafe.view.base.BaseArrayAdapter;

public class SimpleTextAdapter extends BaseArrayAdapter<String, SimpleTextItemView> {
    ArrayList<String> list = new ArrayList<>();

    private int selectedPosition;

    public void setItem(String[] items) {
        Collections.addAll(list, items);
        addAll(list);
    }

    public void setItem(List<String> items) {
        addAll(items);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows already on screen keep their icons until they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
