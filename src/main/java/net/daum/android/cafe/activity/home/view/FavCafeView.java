/*
 * Single favorite-cafe button: an icon image and a name label in a RelativeLayout. FavCafePageView
 * loads the icon into getCafeImage and sets the label through setText. Both fields stay null until
 * the subclass inflates the layout and looks them up.
 */
package net.daum.android.cafe.activity.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;

@EViewGroup(R.layout.view_home_favcafe)
public class FavCafeView extends RelativeLayout {

	@ViewById(R.id.view_home_favcafe_image_cafe)
	ImageView cafeImage;
	@ViewById(R.id.view_home_favcafe_text_name)
	TextView cafeName;

	public FavCafeView(Context context) {
		super(context);
	}

	public FavCafeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FavCafeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ImageView getCafeImage() {
		return cafeImage;
	}

	void setText(CharSequence name) {
		cafeName.setText(name);
	}
}
