/*
 * Wires the add-file screen's navigation bar and image-only button to click listeners that receive
 * this helper. afterSetContentView must run after the activity's layout is set, since both views
 * are looked up by id and used at once.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarTextButton;

public final class AddFileActivityHelper {
	public final AddFileActivity activity;

	public final NavigationBackListener listener = new NavigationBackListener(this);

	public AddFileActivityHelper(AddFileActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns a new helper on every call, each with its own listener.
	 */
	public static AddFileActivityHelper getInstance(AddFileActivity activity) {
		return new AddFileActivityHelper(activity);
	}

	public void afterSetContentView() {
		CafeLayout cafeLayout = activity.findViewById(R.id.cafe_layout);
		cafeLayout.setOnClickNavigationBarMenuListener(listener);

		TabBarTextButton btnShowImageOnly = activity.findViewById(R.id.btn_show_image_only);
		btnShowImageOnly.setOnClickListener(new ShowImageOnlyClickListener(this));
	}
}
