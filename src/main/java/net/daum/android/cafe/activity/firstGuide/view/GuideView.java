/*
 * Overlay view that inflates a given layout into itself and removes itself from its parent on any
 * touch. setLayout returns the view so it can be chained after build.
 */
package net.daum.android.cafe.activity.firstGuide.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.EViewGroup;

@EViewGroup
public class GuideView extends RelativeLayout {
	public GuideView(Context context) {
		super(context);
	}
	
	public GuideView setLayout(int resId){
		LayoutInflater.from(getContext()).inflate(resId, this, true);
		return this;
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event){
        // Returning true consumes every touch, including ACTION_DOWN. The first touch therefore
        // dismisses the overlay, and views beneath it do not receive that touch.
        removeView();
        return true;
	}
	
	/**
	 * 자신을 parent로부터 제거
	 */
	public void removeView() {
		ViewParent parent = getParent();
		// With no parent, or a parent that is not a ViewGroup, the view stays where it is.
		if(parent instanceof ViewGroup)
			((ViewGroup)parent).removeView(this);
	}
}
