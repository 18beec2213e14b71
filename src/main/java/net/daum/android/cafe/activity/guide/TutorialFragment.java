/*
 * Full-screen overlay that shows one tutorial layout over the app home. The tutorial type and an
 * optional ItemSizeCalculator arrive in the argument bundle built by newInstance. The layout is
 * inflated into a wrapper FrameLayout, and the close behaviour is wired per type. For the shortcut
 * types, arrow and spacer sizes are computed from the grid measurements. Closing or advancing
 * records the type as shown through TutorialManager, so TutorialManager.showTutorital will not
 * show it again.
 */
package net.daum.android.cafe.activity.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.util.FragmentRemover;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SharedPreferenceManager;
import net.daum.android.cafe.view.listener.OnBackPressedListener;

public class TutorialFragment extends CafeBaseFragment implements OnBackPressedListener {

	private static final String GUIDE_TYPE = "extra_key_guide_type";
	public static final String TAG = "TutorialFragment";
	private static final String ITEM_SIZE_CALCULATOR = "extra_key_item_size_calulator";
	private TutorialType type;
	private ItemSizeCalculator itemSizeCalculator;
	private FrameLayout rootView;
	private TutorialManager tutorialManager;
	private LayoutInflater inflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The manager is built before the type is read so that every close path can record the
		// type as shown.
		tutorialManager = new TutorialManager(new SharedPreferenceManager(getContext()));
		if (getArguments() != null) {
			type = (TutorialType) getArguments().getSerializable(GUIDE_TYPE);
			// The calculator is only present when newInstance received a non-null one; only the
			// shortcut layouts read it.
			if (getArguments().containsKey(ITEM_SIZE_CALCULATOR)) {
				itemSizeCalculator = getArguments().getParcelable(ITEM_SIZE_CALCULATOR);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = (FrameLayout) inflater.inflate(R.layout.guide_wrapper, container, false);
		// The inflater is kept because next() inflates a new layout later, outside onCreateView.
		this.inflater = inflater;
		setGuideLayout();
		return rootView;
	}

	private void setGuideLayout() {
		// The type's layout is inflated with rootView as parent for layout params but attached by
		// hand, so next() can clear rootView and add a fresh one.
		View view = inflater.inflate(type.getLayoutId(), rootView, false);
		rootView.addView(view);
		initCloseButton();
	}

	private void initCloseButton() {
		switch (type) {
			case INTRODUCE:
				View closeButton = rootView.findViewById(R.id.start_apphome_btn);
				// The introduce guide closes only through its button, which chains straight into
				// the EDIT_BUTTON guide instead of removing the fragment.
				closeButton.setOnClickListener(v -> {
					tutorialManager.shown(type);
					next(TutorialType.EDIT_BUTTON);
				});
				break;

			case ADD_SHORTCUT_BUTTON:
			case MOVE_SHORTCUT_ACTION:
				// Seven extra dp are subtracted from both offsets below unless the device reports
				// a low height.
				int heightOffset = 0;
				if (!itemSizeCalculator.isLowHeightDevice()) {
					heightOffset = 7;
				}

				int left = itemSizeCalculator.getOutlineWidth();
				int startApphomeBtnHeight = UIUtil.dp2px(118);
				View guideAppHomeShortcutArrow = rootView.findViewById(R.id.guide_app_home_shortcut_arrow);
				RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) guideAppHomeShortcutArrow.getLayoutParams();
				int rightHeight = itemSizeCalculator.getGridHeight();
				// Example with dp2px doubling values: grid height 300, heightOffset 7 gives
				// minusHeight dp2px(113) = 226 and a start button height of 236, so bottomMargin =
				// 300 + 236 - 226 = 310.
				int minusHeight = UIUtil.dp2px(heightOffset + 66 + 15 + 25);
				arrowLayoutParams.bottomMargin = rightHeight + startApphomeBtnHeight - minusHeight;
				arrowLayoutParams.leftMargin = UIUtil.dp2px(7) + itemSizeCalculator.getGridWidth();
				guideAppHomeShortcutArrow.setLayoutParams(arrowLayoutParams);

				//sub panel margin
				int centerLeft = (itemSizeCalculator.getViewWidth() - UIUtil.dp2px(68)) / 2;
				// The left spacer width adds the calculator's outline width, its left offset and
				// half the view width left over after 68dp. With view width 400 and a doubling
				// dp2px, the half is (400 - 136) / 2 = 132.
				left += itemSizeCalculator.getLeft() + centerLeft;
				int bottom = itemSizeCalculator.getGridHeight();
				int plus = UIUtil.dp2px(heightOffset) + UIUtil.dp2px(66);
				// The bottom spacer height is the grid height minus (heightOffset + 66)dp, plus
				// the start button height.
				bottom += -plus + startApphomeBtnHeight;
				View shortcutLeftEmptyViewGroup = rootView.findViewById(R.id.guide_app_home_shortcut_left_margin);
				shortcutLeftEmptyViewGroup.setLayoutParams(new LinearLayout.LayoutParams(left, LinearLayout.LayoutParams.MATCH_PARENT));
				View shortcutBottomEmptyViewGroup = rootView.findViewById(R.id.guide_app_home_shortcut_bottom_margin);
				shortcutBottomEmptyViewGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bottom));
				// falls through to default

			default:
				// The shortcut cases fall through here, so their overlays, like every type other
				// than INTRODUCE, close on a tap anywhere.
				rootView.setOnClickListener(v -> closeGuide());
				break;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A missing type leaves nothing to show, so the fragment removes itself.
		if (type == null) {
			remove();
		}
	}

	@Override
	public boolean onBackPressed() {
		// During the introduce guide, back returns false and leaves the guide open; for any other
		// type it closes the guide and consumes the press.
		switch (type) {
			case INTRODUCE:
				return false;
			default:
				closeGuide();
				return true;
		}
	}

	private void closeGuide() {
		tutorialManager.shown(type);
		FragmentRemover.init(this).handle();
	}

	/**
	 * The outgoing type is recorded before the field switches, then the old layout is cleared and
	 * the new type's layout and close handling are set up.
	 */
	private void next(TutorialType type) {
		tutorialManager.shown(this.type);
		this.type = type;
		rootView.removeAllViews();
		setGuideLayout();
	}

	public boolean isValid(){
		return true;
	}

	/**
	 * Only a non-null calculator is stored, so the fragment checks containsKey before reading it.
	 */
	public static TutorialFragment newInstance(TutorialType type, ItemSizeCalculator itemSizeCalculator) {

		TutorialFragment fragment = new TutorialFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(GUIDE_TYPE, type);
		if (itemSizeCalculator != null) {
			bundle.putParcelable(ITEM_SIZE_CALCULATOR, itemSizeCalculator);
		}
		fragment.setArguments(bundle);
		return fragment;
	}
}
