/*
 * ArrayAdapter of RankingCafe rows that is filled only through addAll(Collection); add, varargs
 * addAll, insert, insertAll and remove all throw. RankingPageView fills it with clear followed by
 * addAll. getView reuses or builds a RankingItemView and binds enabled, non-null items. The rows
 * read isJumpList when drawing their titles.
 */
package net.daum.android.cafe.activity.ranking.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

import net.daum.android.cafe.activity.ranking.view.RankingItemView;
import net.daum.android.cafe.model.ranking.RankingCafe;
import net.daum.android.cafe.view.base.ArrayAdapter;

public class RankingListAdapter extends ArrayAdapter<RankingCafe> {
    /**
     * Set by RankingListAdapter_ at construction and used to build new row views.
     */
    Context context;

    private boolean isJumpList;

    @Override
    public void add(RankingCafe object) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public void addAll(Collection<? extends RankingCafe> collection) {
        super.addAll(collection);
    }

    @Override
    public void addAll(RankingCafe... items) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public void insert(RankingCafe object, int index) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public void insertAll(int index, Collection<? extends RankingCafe> collection) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public void remove(RankingCafe object) {
        throw new RuntimeException("don't use this method!");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankingItemView rankingItemView;
        if (convertView == null) {
            // A recycled row is cast back to RankingItemView, the only row type this adapter
            // creates.
            rankingItemView = RankingItemView.getBuilder().build(context);
        } else {
            rankingItemView = (RankingItemView) convertView;
        }

        if (isEnabled(position)) {
            RankingCafe item = getItem(position);
            if (item != null) {
                rankingItemView.bind(this, item, position);
            }
        }
        return rankingItemView;
    }

    public void setIsJumpList(boolean isJumpList) {
        // Set through RankingPageView.setIsJumpList before the tab's data is loaded.
        this.isJumpList = isJumpList;
    }

    public boolean isJumpList() {
        return isJumpList;
    }
}
