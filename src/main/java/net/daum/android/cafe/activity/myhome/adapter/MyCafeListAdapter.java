/*
 * Lists cafes in two sections: favourites first in display order, then every cafe. Only
 * addAll(Collection) and clear change the contents, while every other mutator throws, so the
 * stored section counts always match the list. addAll builds the combined list and records both
 * counts. isSection and isFavoriteSection then use those counts to find where each section starts.
 * getView reuses or builds an item view and binds the cafe together with this adapter and the
 * position.
 */
package net.daum.android.cafe.activity.myhome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.daum.android.cafe.activity.myhome.view.MyCafeItemView;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.view.base.ArrayAdapter;

@EBean
public class MyCafeListAdapter extends ArrayAdapter<Cafe> {
    @RootContext
    Context context;

    /**
     * Number of leading favourite rows, which is also the index where the all-cafes section
     * starts.
     */
    private int favoriteCafeCount = 0;
    private int allCafeCount = 0;

    @Override
    public void add(Cafe object) {
        // Single adds would shift rows without updating the section counts, so this is blocked.
        throw new RuntimeException("don't use this method!");
    }

    /**
     * Favourites appear twice: once in their own section and again in the full list. For example,
     * A(favourite, dispord 2), B and C(favourite, dispord 1) give C, A, A, B, C with counts 2 and
     * 3. The counts describe only this batch, so positions line up only if the adapter was cleared
     * first.
     */
    @Override
    public void addAll(Collection<? extends Cafe> collection) {

        final List<Cafe> items = new ArrayList<Cafe>();

        final List<Cafe> favoriteCafes = new ArrayList<Cafe>();
        final List<Cafe> allCafes = new ArrayList<Cafe>();

        for (Cafe item : collection) {
            // A favourite with dispord 0 is left out of the favourite section but still appears in
            // the full list.
            if (item.isFavorite() && item.getDispord() != 0) {
                favoriteCafes.add(item);
            }
            allCafes.add(item);
        }

        Collections.sort(favoriteCafes, new Comparator<Cafe>() {
            @Override
            public int compare(Cafe cafe, Cafe cafe2) {
                // Ascending dispord; Collections.sort is stable, so favourites with equal dispord
                // keep their input order.
                return cafe.getDispord() - cafe2.getDispord();
            }
        });

        favoriteCafeCount = favoriteCafes.size();
        allCafeCount = allCafes.size();

        items.addAll(favoriteCafes);
        items.addAll(allCafes);

        super.addAll(items);
    }

    @Override
    public void addAll(Cafe... items) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public void insert(Cafe object, int index) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public void insertAll(int index, Collection<? extends Cafe> collection) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public void remove(Cafe object) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public void clear() {
        super.clear();

        // After a reset, isSection reports only position 0.
        favoriteCafeCount = 0;
        allCafeCount = 0;
    }

    @Override
    public void sort(Comparator<? super Cafe> comparator) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyCafeItemView itemView;
        if (convertView == null) {
            itemView = (MyCafeItemView) MyCafeItemView.getBuilder().build(context);
        } else {
            itemView = (MyCafeItemView) convertView;
        }
        itemView.setId(position + 10000);

        // Disabled positions and null items are returned without being bound.
        if (isEnabled(position)) {
            Cafe item = getItem(position);
            if (item != null) {
                itemView.bind(this, item, position);
            }
        }

        return itemView;
    }

    public boolean isSection(int position) {
        // With 2 favourites, positions 0 and 2 start sections; with none, both tests reduce to
        // position 0.
        return position == 0 || position == favoriteCafeCount;
    }

    public boolean isFavoriteSection(int position) {
        // True only when favourites exist; otherwise position 0 heads the all-cafes section.
        return position == 0 && favoriteCafeCount > 0;
    }

    public int getFavoriteCafeCount() {
        return favoriteCafeCount;
    }

    public int getAllCafeCount() {
        return allCafeCount;
    }
}
