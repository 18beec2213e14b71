package net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder;

import android.view.View;

import net.daum.android.cafe.activity.popular.model.PopularContent;

/**
 * 목록안에 콘텐츠가 줄이 한줄적 한번에 보여질 수 있는것
 */
public interface SingleContent {

    /**
     * Binds one card that has a single click target.
     */
    void update(PopularContent content, View.OnClickListener onClickListener);

}
