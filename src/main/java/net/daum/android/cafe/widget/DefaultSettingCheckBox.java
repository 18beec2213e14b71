/*
 * Groups a settings row's layout, check image and label so callers can test which row was tapped
 * and show or hide its check mark. The views are either passed in directly or looked up by id in a
 * parent view.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DefaultSettingCheckBox {
	RelativeLayout layout;
	ImageView checkImage;
	TextView textView;
	
	public DefaultSettingCheckBox(RelativeLayout layout, ImageView checkImage, TextView textView){
		this.layout = layout;
		this.checkImage = checkImage;
		this.textView = textView;
	}
	
	public DefaultSettingCheckBox(View view,int layoutId,int checkImageId,int textViewId){
		this.layout = (RelativeLayout)view.findViewById(layoutId);
		this.checkImage = (ImageView)view.findViewById(checkImageId);
		this.textView = (TextView)view.findViewById(textViewId);
	}
	
	public boolean isClickedView(View view){
		// True only when the tapped view is this row's layout itself, not one of its children.
		if(layout.equals(view)){
			return true;
		}
		return false;
	}
	
	public void setSelectOn(Context context){
		checkImage.setVisibility(View.VISIBLE);
	}
	public void setSelectOff(Context context){
		// INVISIBLE keeps the mark's space, so the row does not shift.
		checkImage.setVisibility(View.INVISIBLE);
	}
}
