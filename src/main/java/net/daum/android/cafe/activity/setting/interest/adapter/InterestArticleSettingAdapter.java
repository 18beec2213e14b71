/*
 * Backs a list view of interest articles with one list that is replaced wholesale, pruned by the
 * grpcode/fldid/dataid key, or cleared. Each of these mutators is synchronized and calls
 * notifyDataSetChanged. Every row is drawn by a new InterestArticleListViewItem that gets the
 * shared action listener and renders into the recycled view. getLastPivotId exposes the id of the
 * last loaded item.
 */
package net.daum.android.cafe.activity.setting.interest.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.cafe.activity.setting.interest.listener.InterestArticleSettingActionListener;
import net.daum.android.cafe.activity.setting.interest.view.InterestArticleListViewItem;
import net.daum.android.cafe.model.interest.InterestArticle;

public class InterestArticleSettingAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before the first update.
     */
    private List<InterestArticle> interestArticleList = new ArrayList<InterestArticle>(0);

    private final Context context;
    private final InterestArticleSettingActionListener listener;

    public InterestArticleSettingAdapter(Context context, InterestArticleSettingActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public synchronized void updateInterestArticle(List<InterestArticle> interestArticleList) {
        // The caller's list is held directly, so later deletes and clear change that same list
        // object.
        this.interestArticleList = interestArticleList;
        notifyDataSetChanged();
    }

    /**
     * Removes every item that matches the key, not just the first, and returns how many were
     * removed, or 0 if none matched. The view is refreshed even when nothing changed.
     */
    public synchronized int deleteInterestArticle(String grpcode, String fldid, String dataid) {
        int deleteCount = 0;

        Iterator<InterestArticle> iterator = interestArticleList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(grpcode, fldid, dataid)) {
                iterator.remove();
                deleteCount++;
            }
        }
        notifyDataSetChanged();
        return deleteCount;
    }

    public synchronized void clear() {
        interestArticleList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return interestArticleList.size();
    }

    @Override
    public InterestArticle getItem(int position) {
        return interestArticleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InterestArticleListViewItem interestArticleListViewItem = new InterestArticleListViewItem(getItem(position), listener);
        interestArticleListViewItem.setIsLastItem(isLastItem(interestArticleList.size(), position));
        return interestArticleListViewItem.getItemView(context, convertView, parent);
    }

    /**
     * Returns -1 for an empty list; otherwise it returns the last item's id.
     */
    public long getLastPivotId() {
        if (getCount() == 0) {
            return -1;
        }
        return getItem(getCount() - 1).getId();
    }

    /**
     * Only index 0 marks the last row.
     */
    private boolean isLastItem(int size, int position) {
        int index = getIndex(size, position);
        return index == 0;
    }

    private int getIndex(int size, int position) {
        // The modulo wraps only the final position to 0. For size 5: position 4 gives 5 % 5 = 0
        // (last), position 0 gives 1, and position 2 gives 3, which is clamped to 2. For size 1,
        // position 0 gives 0. getView is never called when the size is 0, so there is no division
        // by zero.
        int index = (position + 1) % size;

        if (index > 1) {
            index = 2;
        }
        return index;
    }
}
