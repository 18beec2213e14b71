/*
 * Stores in shared preferences which tutorial overlays have been seen and adds the overlay
 * fragment when one is still due. Each write is bracketed by updateStart and updateFinish. A
 * one-time migration marks tutorials as seen when the user's app home already shows the matching
 * features, and then sets a migrated flag.
 */
package net.daum.android.cafe.activity.guide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomePanel;
import net.daum.android.cafe.util.setting.SharedPreferenceManager;

public class TutorialManager {
	private final SharedPreferenceManager sharedPreferenceManager;
	private static String SharedPrefrenceKey_Migrated = "SharedPrefrenceKey_Migrated";

	public TutorialManager(SharedPreferenceManager sharedPreferenceManager) {
		this.sharedPreferenceManager = sharedPreferenceManager;
	}
	/**
	 * Setting a type's key to true is idempotent, so repeated calls for the same type are
	 * harmless.
	 */
	public void shown(TutorialType type) {
		sharedPreferenceManager.updateStart();
		sharedPreferenceManager.setBooleanPref(type.getShredPrefrenceKey(), true);
		sharedPreferenceManager.updateFinish();
	}

	/**
	 * Removes every type's key, so each tutorial becomes due again; the migrated flag is left
	 * untouched.
	 */
	public void clear() {
		sharedPreferenceManager.updateStart();
		for (TutorialType tutorialType : TutorialType.values()) {
			sharedPreferenceManager.remove(tutorialType.getShredPrefrenceKey());
		}
		sharedPreferenceManager.updateFinish();
	}

	public boolean isShowed(TutorialType type) {
		return sharedPreferenceManager.getBooleanPref(type.getShredPrefrenceKey(), false);
	}

	/**
	 * Returns false when it adds a tutorial and true when there is none to show, either because
	 * the type is null or because it was already seen. The fragment goes on the back stack and is
	 * committed with commitAllowingStateLoss, so the commit does not throw after the host's state
	 * is saved.
	 */
	public boolean showTutorital(Fragment fragment, int id, TutorialType type, ItemSizeCalculator itemSizeCalculator) {
		if (type != null && !isShowed(type)) {
			FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
			TutorialFragment tutorialFragment = TutorialFragment.newInstance(type, itemSizeCalculator);
			if(tutorialFragment.isValid()){
				fragmentTransaction.addToBackStack(null)
						.setCustomAnimations(R.anim.fadein_from_invisiable_short_time, R.anim.fadeout_to_invisiable)
						.add(id, tutorialFragment, TutorialFragment.TAG)
						.commitAllowingStateLoss();
			}
			return false;
		}
		return true;
	}

	public boolean isMigrated() {
		return sharedPreferenceManager.getBooleanPref(SharedPrefrenceKey_Migrated, false);
	}

	public void migrationComplete() {
		sharedPreferenceManager.updateStart();
		sharedPreferenceManager.setBooleanPref(SharedPrefrenceKey_Migrated, true);
		sharedPreferenceManager.updateFinish();
	}

	public void migration(int blogMenuCount, AppHome appHome) {
		List<AppHomePanel> appHomePanels = appHome.getAppHomePanels();
		boolean hasItem = false;
		// Stops at the first panel that has at least one item.
		for (AppHomePanel panel : appHomePanels) {
			if (panel.getItems().size() > 0) {
				hasItem = true;
				break;
			}
		}
		// The three checks are independent, so INTRODUCE may be written twice. For example, two
		// panels with items in one and a blog menu count of 0 mark INTRODUCE, both shortcut types
		// and MOVE_PANEL_ACTION.
		if (hasItem) {
			shown(TutorialType.INTRODUCE);
			shown(TutorialType.ADD_SHORTCUT_BUTTON);
			shown(TutorialType.MOVE_SHORTCUT_ACTION);
		}
		if (blogMenuCount > 0) {
			shown(TutorialType.INTRODUCE);
			shown(TutorialType.GALLERY_BUTTON);
		}

		if (appHomePanels.size() > 1) {
			shown(TutorialType.MOVE_PANEL_ACTION);
		}
		// The migrated flag is set even when no tutorial was marked.
		migrationComplete();
	}
}
