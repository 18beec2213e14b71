/*
 * Binds the views of the fragment_edit_cafe_home layout into one holder. inflate creates the
 * layout and hands it to bind, which looks up each required child by ID in a fixed order and
 * builds the holder only when all are found. The root itself must be a CafeLayout and is kept as
 * both rootView and cafeLayout. A missing child stops the chain at that ID, which is reported
 * through Logger4.fail before null is returned.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;

import net.daum.android.cafe.activity.cafe.home.view.CafeHomeImageView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class EditCafeHomeBinding implements ViewBinding {
	/**
	 * The inflated root, also stored as cafeLayout, so both fields point to the same view.
	 */
	public final CafeLayout rootView;

	public final ImageView backgroundEditButtonImageView;

	public final FrameLayout banner;

	public final ImageView bannerImageView;

	public final View cafeHomeSubViewBgGradation;

	public final CafeLayout cafeLayout;

	public final Guideline guideInfoLayerBottom;

	public final CafeHomeImageView homeImageBackground;

	public final ImageView iconEditButtonImageView;

	public final ImageView imageIconImageView;

	public final FrameLayout imageIconWrapper;

	public final LinearLayout infoLayer;

	public EditCafeHomeBinding(CafeLayout rootView, ImageView backgroundEditButtonImageView,
			FrameLayout banner, ImageView bannerImageView, View cafeHomeSubViewBgGradation,
			CafeLayout cafeLayout, Guideline guideInfoLayerBottom,
			CafeHomeImageView homeImageBackground, ImageView iconEditButtonImageView,
			ImageView imageIconImageView, FrameLayout imageIconWrapper,
			LinearLayout infoLayer) {
		this.rootView = rootView;
		this.backgroundEditButtonImageView = backgroundEditButtonImageView;
		this.banner = banner;
		this.bannerImageView = bannerImageView;
		this.cafeHomeSubViewBgGradation = cafeHomeSubViewBgGradation;
		this.cafeLayout = cafeLayout;
		this.guideInfoLayerBottom = guideInfoLayerBottom;
		this.homeImageBackground = homeImageBackground;
		this.iconEditButtonImageView = iconEditButtonImageView;
		this.imageIconImageView = imageIconImageView;
		this.imageIconWrapper = imageIconWrapper;
		this.infoLayer = infoLayer;
	}

	@Override
	public CafeLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root gets no parent layout params and is not attached.
	 */
	public static EditCafeHomeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater is always told not to attach. When attachToParent is true the root is added to
	 * parent afterwards, so parent must then be non-null or addView throws a NullPointerException.
	 */
	public static EditCafeHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_edit_cafe_home, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each lookup sets id before searching, so when a view is missing, id still holds that view's
	 * ID and the final message names the first missing view. The casts assume each ID maps to the
	 * stated widget type; any other type throws ClassCastException.
	 */
	public static EditCafeHomeBinding bind(View rootView) {
		int id = R.id.background_edit_button_image_view;
		ImageView backgroundEditButtonImageView =
			(ImageView) ViewBindings.findChildViewById(rootView, id);
		if (backgroundEditButtonImageView != null) {
			id = R.id.banner;
			FrameLayout banner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (banner != null) {
				id = R.id.banner_image_view;
				ImageView bannerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
				if (bannerImageView != null) {
					id = R.id.cafe_home_sub_view_bg_gradation;
					View cafeHomeSubViewBgGradation = ViewBindings.findChildViewById(rootView, id);
					if (cafeHomeSubViewBgGradation != null) {
						// No lookup is done here because the passed view itself is the CafeLayout;
						// a root of another type throws ClassCastException.
						CafeLayout cafeLayout = (CafeLayout) rootView;
						id = R.id.guide_info_layer_bottom;
						Guideline guideInfoLayerBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
						if (guideInfoLayerBottom != null) {
							id = R.id.home_image_background;
							CafeHomeImageView homeImageBackground =
								(CafeHomeImageView) ViewBindings.findChildViewById(rootView, id);
							if (homeImageBackground != null) {
								id = R.id.icon_edit_button_image_view;
								ImageView iconEditButtonImageView =
									(ImageView) ViewBindings.findChildViewById(rootView, id);
								if (iconEditButtonImageView != null) {
									id = R.id.image_icon_image_view;
									ImageView imageIconImageView =
										(ImageView) ViewBindings.findChildViewById(rootView, id);
									if (imageIconImageView != null) {
										id = R.id.image_icon_wrapper;
										FrameLayout imageIconWrapper =
											(FrameLayout) ViewBindings.findChildViewById(rootView, id);
										if (imageIconWrapper != null) {
											id = R.id.info_layer;
											LinearLayout infoLayer =
												(LinearLayout) ViewBindings.findChildViewById(rootView, id);
											if (infoLayer != null) {
												return new EditCafeHomeBinding((CafeLayout) rootView,
														backgroundEditButtonImageView, banner, bannerImageView,
														cafeHomeSubViewBgGradation, cafeLayout, guideInfoLayerBottom,
														homeImageBackground, iconEditButtonImageView, imageIconImageView
														, imageIconWrapper, infoLayer);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the stored ID into its
		// resource name for the message.
		Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		return null;
	}
}
