/*
 * Supplies the four pages of the first-run guide pager. instantiateItem inflates one shared layout
 * for pages 0 to 2, which setView fills with a background, an image and a content description. It
 * inflates a separate layout for the last page. Each page view is its own key object, so
 * isViewFromObject compares it by reference and destroyItem removes it.
 */
package net.daum.android.cafe.activity.firstGuide.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.R;

@EBean
public class FirstGuidePagerAdapter extends PagerAdapter {

	private LayoutInflater layoutInflater;
	
	/**
	 * Page count. The last index (PAGE_ITEM_NUMBER - 1, here 3) picks the final layout, and
	 * FirstGuideView uses the count for its indicator and buttons.
	 */
	public static final int PAGE_ITEM_NUMBER = 4;
	
	public FirstGuidePagerAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return PAGE_ITEM_NUMBER;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view;
		switch(position) {
			case PAGE_ITEM_NUMBER - 1: 
				// Passing null as the parent inflates the view without the container's layout
				// params; addView below attaches it.
				view = layoutInflater.inflate(R.layout.item_first_guide_last, null);
				break;
			default:
				view = layoutInflater.inflate(R.layout.item_first_guide_default, null);
				// Only positions 0 to 2 reach this branch, which matches the three cases in
				// setView.
				setView(view, position);
				break;
		}
		container.addView(view);
		// Returning the view itself lets isViewFromObject match it by identity.
		return view;
	}
	
	private void setView(View view, int position) {
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.item_first_guide_default_layout);
		ImageView image = (ImageView) view.findViewById(R.id.item_first_guide_default_image);
		switch(position) {
			case 0:
				layout.setBackgroundResource(R.drawable.guide_bg_home);
				image.setImageResource(R.drawable.guide_img_home);
				// The content description is what screen readers announce for this image.
				image.setContentDescription("카페 홈, 나만의 감성으로 꾸미다");
				break;
			case 1:
				layout.setBackgroundResource(R.drawable.guide_bg_collect);
				image.setImageResource(R.drawable.guide_img_collect);
				image.setContentDescription("개별 카페, 퀵 & 슬라이드로 이동하다");
				break;
			case 2:
				layout.setBackgroundResource(R.drawable.guide_bg_read);
				image.setImageResource(R.drawable.guide_img_read);
				image.setContentDescription("글읽기, 댓글까지 한번에 보다");
				break;
		}
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}
}
