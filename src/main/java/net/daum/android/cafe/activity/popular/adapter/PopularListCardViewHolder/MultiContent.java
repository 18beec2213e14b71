/*
 * Binding contract for card holders whose content has several entries, with separate click
 * listeners for the header, the list rows and the footer.
 */
package net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder;

import android.view.View;

import net.daum.android.cafe.activity.popular.model.PopularContent;

/**
 * 목록안에 콘텐츠가 두줄 이상인것
 *
 */
public interface MultiContent {

    void update(PopularContent content, View.OnClickListener headerClickListener, View.OnClickListener listClickListener, View.OnClickListener footerClickListener);

}
