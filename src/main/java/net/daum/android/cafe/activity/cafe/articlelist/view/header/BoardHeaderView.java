/*
 * Contract shared by board header views: visibility, selected head-cont, data refresh and notice
 * state.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.header;

import net.daum.android.cafe.model.Articles;

public interface BoardHeaderView {
	void toggleDisplay(int visible);
	String getHeadcont();
	boolean hasHeadConts();
	void onUpdateData(Articles articles);
	void setNoticeHidden(boolean hidden);
}
