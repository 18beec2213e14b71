/*
 * Supplies the featured tab of the emoticon tab bar, with fixed off and on icons, a tracking log
 * when the tab is selected, and a content view built from the featured data passed to the
 * constructor. provideView creates one FeaturedView on its first call and returns that same
 * instance on later calls, so the view and its data survive tab switches.
 */
package com.kakao.emoticon.ui.tab;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kakao.emoticon.R;
import com.kakao.emoticon.interfaces.IEmoticonContentView;
import com.kakao.emoticon.model.EmoticonFeaturedItem;
import com.kakao.emoticon.ui.FeaturedView;
import com.kakao.emoticon.util.ActionTracker;

public class FeaturedItem extends EmoticonTabItem {

	private final EmoticonFeaturedItem featuredEmoticon;

	private FeaturedView featuredView;

	public FeaturedItem(final EmoticonFeaturedItem featuredEmoticon) {
		this.tabTag = TabTag.FEATURED;
		this.featuredEmoticon = featuredEmoticon;
	}

	@Override
	public void setIconImage(final ImageView imageView) {
		imageView.setImageResource(R.drawable.now_off_and);
	}

	@Override
	public void setIconOnImage(final ImageView imageView) {
		imageView.setImageResource(R.drawable.now_on_and);
	}

	@Override
	public void actionTrack() {
		ActionTracker.pushLog("A001", "09");
	}

	@Override
	public IEmoticonContentView provideView(final Context context) {
		if (featuredView == null) {
			this.featuredView = new FeaturedView(context);
			this.featuredView.setFeaturedEmoticon(featuredEmoticon);
		} else {
			// A reused view may still be attached to the container it was last shown in. Clearing
			// that parent's children detaches it, so the caller can add it again without Android
			// rejecting a view that already has a parent.
			if (this.featuredView.getParent() != null) {
				((ViewGroup) this.featuredView.getParent()).removeAllViews();

			}
		}
		return this.featuredView;
	}

	@Override
	public String getItemId() {
		return "featuredItem";
	}

	@Override
	public boolean hasContentsView() {
		return true;
	}

}
