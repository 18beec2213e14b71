/*
 * Binds the views of the schedule category item layout. inflate creates the layout, and bind looks
 * up the colour circle, name text and check view by id. It returns a holder whose root is the
 * layout's LinearLayout.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.widget.CircleView;

public final class CategoryItemBinding implements ViewBinding {
	public final CircleView cvColor;
	public final LinearLayout llRoot;
	public final LinearLayout root;
	public final TextView tvName;
	public final View vCheck;

	public CategoryItemBinding(LinearLayout linearLayout, CircleView circleView, LinearLayout linearLayout2, TextView textView, View view) {
		this.root = linearLayout;
		this.cvColor = circleView;
		this.llRoot = linearLayout2;
		this.tvName = textView;
		this.vCheck = view;
	}

	/**
	 * Checks the children in the order cv_color, tv_name, v_check. The first missing one is
	 * reported by its resource name through Logger4.fail, and null is returned.
	 */
	public static CategoryItemBinding bind(View view) {
		int i = R.id.cv_color;
		CircleView circleView = (CircleView) ViewBindings.findChildViewById(view, i);
		if (circleView != null) {
			LinearLayout linearLayout = (LinearLayout) view;
			int i2 = R.id.tv_name;
			TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
			if (textView != null) {
				i2 = R.id.v_check;
				View findChildViewById = ViewBindings.findChildViewById(view, i2);
				if (findChildViewById != null) {
					// The root itself is passed twice, so root and llRoot name the same
					// LinearLayout.
					return new CategoryItemBinding(linearLayout, circleView, linearLayout, textView, findChildViewById);
				}
			}
			// Carries the failing id on to the report: tv_name if the text is missing, v_check if
			// the check view is. When cv_color is missing, i still holds its id.
			i = i2;
		}
		Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
		return null;
	}

	public static CategoryItemBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@Override
	public LinearLayout getRoot() {
		return this.root;
	}

	public static CategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Inflated with attachToRoot false and added manually below. viewGroup must be non-null
		// when attachToParent is true.
		View inflate = layoutInflater.inflate(R.layout.schedule_category_item, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}
}
